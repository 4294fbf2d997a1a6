// Stand-in for the ads SDK's click and touch handler of an ad view: handles clicks in the modes it
// allows.
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ClickTouchHandler {
    public static final int CLICK_MODE = 1;

    public int allowedModes = CLICK_MODE;
    public final List<View> clicks = new ArrayList<>();
    public final List<MotionEvent> touches = new ArrayList<>();

    public static boolean shouldHandleClick(ClickTouchHandler handler, int mode) {
        return (handler.allowedModes & mode) != 0;
    }

    public void onClick(View view) {
        clicks.add(view);
    }

    public void onTouch(View view, MotionEvent event) {
        touches.add(event);
    }
}
