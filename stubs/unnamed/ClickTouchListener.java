// Stand-in for the ads SDK's click and touch listener of an ad view.
package unnamed;

import android.view.MotionEvent;

public interface ClickTouchListener {
    void onClick();

    void onTouch(MotionEvent event);
}
