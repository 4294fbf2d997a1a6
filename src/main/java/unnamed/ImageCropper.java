/*
 * Converts the NV21 frame to ARGB pixels and rotates it upright by whole quarter turns. It then
 * copies the requested window row by row, flipped left to right when mirror is set, into a new
 * ARGB_8888 bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Cuts the scanning window out of an NV21 camera frame. The frame is first turned upright by the
 * camera orientation (degrees), so left/top/width/height are in upright frame pixels.
 */
public class ImageCropper {
    private final byte[] data;
    private final int frameWidth;
    private final int frameHeight;
    private final int left;
    private final int top;
    private final int requestHeight;
    private final int requestWidth;
    private final boolean mirror;
    private final int cameraOrientation;

    /**
     * Height comes before width in this parameter list, so swapping the two arguments crops a
     * window of the wrong shape.
     */
    public ImageCropper(byte[] data, int frameWidth, int frameHeight, int left, int top,
                        int requestHeight, int requestWidth, boolean mirror, int cameraOrientation) {
        this.data = data;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.left = left;
        this.top = top;
        this.requestHeight = requestHeight;
        this.requestWidth = requestWidth;
        this.mirror = mirror;
        this.cameraOrientation = cameraOrientation;
    }

    public Bitmap crop() {
        // Integer division, so 90 gives 1 and 270 gives 3; an orientation that is not a multiple
        // of 90 is rounded down.
        int quarterTurns = cameraOrientation / 90;
        int[] upright = FrameDecoder.rotate(FrameDecoder.toArgb(data, frameWidth, frameHeight),
                frameWidth, frameHeight, quarterTurns);
        // An odd number of quarter turns swaps the sides: a 640x480 frame at 90 degrees is 480
        // pixels wide upright, and that width is the row stride used below.
        int uprightWidth = quarterTurns % 2 == 1 ? frameHeight : frameWidth;
        int[] window = new int[requestWidth * requestHeight];
        // The window, offset by left and top, must lie inside the upright frame.
        for (int y = 0; y < requestHeight; y++) {
            for (int x = 0; x < requestWidth; x++) {
                // Mirroring reads each window row from its right end: with left 10 and width 100,
                // output x 0 takes source x 109.
                int sourceX = mirror ? left + requestWidth - 1 - x : left + x;
                window[y * requestWidth + x] = upright[(top + y) * uprightWidth + sourceX];
            }
        }
        return Bitmap.createBitmap(window, requestWidth, requestHeight, Bitmap.Config.ARGB_8888);
    }
}
