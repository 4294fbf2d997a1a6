/*
 * Click listener for a video media view: a click asks the host to remove the entry keyed
 * "_videoMediaView", and touch events are ignored.
 */
package unnamed;

import android.view.MotionEvent;

public final class VideoMediaViewListener implements ClickTouchListener {

    public final MediaViewHost mediaOwner;

    public VideoMediaViewListener(MediaViewHost mediaOwner) {
        this.mediaOwner = mediaOwner;
    }

    @Override public final void onClick() {
        mediaOwner.remove("_videoMediaView");
    }

    @Override public final void onTouch(MotionEvent motionEvent) {}
}
