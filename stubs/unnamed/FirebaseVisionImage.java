package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for Firebase ML's FirebaseVisionImage: the image handed to a recogniser, either a bitmap
 * or a raw frame buffer described by its metadata.
 */
public class FirebaseVisionImage {
    public final Bitmap bitmap;
    public final ByteBuffer buffer;
    public final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(Bitmap bitmap, ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap, null, null);
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(null, buffer, metadata);
    }
}
