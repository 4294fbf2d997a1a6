/*
 * Picks which camera id to open, preferring the back-facing one.
 */
package unnamed;

import android.hardware.Camera;

public class CameraUtils {

    /** The first back-facing camera, or camera 0 when there is none. */
    public static int getCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The one CameraInfo is refilled for each id, and if the device reports no cameras the
        // loop never runs and 0 is returned anyway.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return 0;
    }
}
