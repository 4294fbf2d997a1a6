package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for Firebase ML's FirebaseVisionImage (R8 name f43): the image handed to a recogniser,
 * either a bitmap or a raw frame buffer described by its metadata.
 */
public class f43 {
    public final Bitmap bitmap;
    public final ByteBuffer buffer;
    public final g43 metadata;

    private f43(Bitmap bitmap, ByteBuffer buffer, g43 metadata) {
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.metadata = metadata;
    }

    /** fromBitmap */
    public static f43 a(Bitmap bitmap) {
        return new f43(bitmap, null, null);
    }

    /** fromByteBuffer */
    public static f43 a(ByteBuffer buffer, g43 metadata) {
        return new f43(null, buffer, metadata);
    }
}
