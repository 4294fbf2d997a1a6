/*
 * Forwards each attach of the watched view to ViewAttachCoordinator.onAttached, passing the owner,
 * the view, the stored AdLoader and the fixed value 10; detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ViewAttachCoordinator owner;
    public final AdLoader callback;

    public AttachStateListener(ViewAttachCoordinator instance, AdLoader listener) {
        this.owner = instance;
        this.callback = listener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewAttachCoordinator.onAttached(this.owner, view, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
