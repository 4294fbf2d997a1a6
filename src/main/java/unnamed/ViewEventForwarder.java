/*
 * Forwards click and touch callbacks to its owner. Clicks pass on with the stored view only when
 * the owner allows CLICK_MODE, while touches always pass on with a null view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewEventForwarder implements ClickTouchListener {
    public final ClickTouchHandler owner;
    public final View view;

    public ViewEventForwarder(ClickTouchHandler owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick() {
        if (ClickTouchHandler.shouldHandleClick(owner, ClickTouchHandler.CLICK_MODE)) {
            owner.onClick(this.view);
        }
    }

    @Override
    public final void onTouch(MotionEvent event) {
        owner.onTouch(null, event);
    }
}
