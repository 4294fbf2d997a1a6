/*
 * Converts raw NV21 camera frames into upright ARGB bitmaps: toBitmap copies the buffer's bytes,
 * toArgb converts them pixel by pixel with integer arithmetic, and rotate turns the pixel array a
 * quarter turn at a time, swapping width and height after each. The frame's width and height
 * describe it before rotation.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Turns NV21 camera frames into ARGB pixels and bitmaps. */
public class FrameDecoder {

    /** The frame as an upright bitmap: turned by the frame's rotation (quarter turns clockwise). */
    public static Bitmap toBitmap(ByteBuffer buffer, FrameConfig frame) {
        // Reading through a duplicate leaves the caller's buffer position untouched; rewind then
        // starts the copy at index zero, so bytes before the caller's position are included.
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] data = new byte[copy.remaining()];
        copy.get(data);
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = rotate(toArgb(data, width, height), width, height, frame.getRotation());
        // An odd number of quarter turns swaps the sides: a 640 by 480 frame at rotation 1 becomes
        // a bitmap 480 wide and 640 high.
        boolean sideways = frame.getRotation() % 2 == 1;
        return Bitmap.createBitmap(pixels, sideways ? height : width, sideways ? width : height,
                Bitmap.Config.ARGB_8888);
    }

    /** NV21 (a full luminance plane, then interleaved V and U at half resolution) to ARGB. */
    public static int[] toArgb(byte[] nv21, int width, int height) {
        // For an even height the input must hold at least width * height * 3 / 2 bytes, the
        // luminance plane plus the half-height chroma rows, or indexing throws
        // ArrayIndexOutOfBoundsException.
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luminance rows: with width 4 and height 4, rows 2 and 3
            // both read chroma starting at 16 + 1 * 4 = 20.
            int uvRow = width * height + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                // The byte is read as unsigned, lowered by 16 and floored at 0.
                int y = Math.max((nv21[j * width + i] & 0xff) - 16, 0);
                // Clearing the low bit pairs the columns, so columns 2 and 3 share V at uvRow + 2
                // and U at uvRow + 3; in NV21 V comes before U.
                int v = (nv21[uvRow + (i & ~1)] & 0xff) - 128;
                int u = (nv21[uvRow + (i & ~1) + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                // Each channel is clamped to 18 bits, so the shifts keep its top 8 bits: red's
                // bits 10 to 17 move to 16 to 23, green's to 8 to 15 and blue's to 0 to 7, under
                // an opaque alpha.
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        // 262143 is 2^18 - 1, the largest 18-bit value; negative sums become 0.
        return Math.min(Math.max(value, 0), 262143);
    }

    /** Turns the pixels clockwise by the given quarter turns. */
    public static int[] rotate(int[] pixels, int width, int height, int quarterTurns) {
        int[] turned = pixels;
        // The turn count is reduced to 0 to 3, so 4 does nothing and -1 becomes 3 clockwise turns;
        // 0 returns the same array, not a copy.
        for (int t = 0; t < ((quarterTurns % 4) + 4) % 4; t++) {
            int[] next = new int[turned.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) of a width by height image lands at row x, column height - 1 -
                    // y of the turned image; with width 4 and height 2, pixel (0, 0) goes to index
                    // 1.
                    next[x * height + (height - 1 - y)] = turned[y * width + x];
                }
            }
            turned = next;
            // The next turn walks the turned image, whose sides are now swapped.
            int swap = width;
            width = height;
            height = swap;
        }
        return turned;
    }
}
