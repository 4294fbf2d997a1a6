/*
 * Decoding runs on the caller's thread, so the returned task is already complete, and at most one
 * QR code is found per image, whereas Firebase's detector works in the background and can return
 * several barcodes.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase ML's FirebaseVisionBarcodeDetector set to QR codes: the decoding is handed
 * on to ZXing's core. An image without a readable QR code gives an empty list, as the detector does.
 */
public class VisionBarcodeDetector {
    private final QRCodeReader reader = new QRCodeReader();

    public Task<List<BarcodeResult>> detectInImage(FirebaseVisionImage image) {
        TaskCompletionSource<List<BarcodeResult>> completionSource = new TaskCompletionSource<>();
        List<BarcodeResult> barcodes = new ArrayList<>();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(luminance(image))));
            barcodes.add(new BarcodeResult(result.getText()));
        } catch (ReaderException e) {
            // No QR code in this image.
        } catch (RuntimeException e) {
            completionSource.setException(e);
            return completionSource.getTask();
        }
        completionSource.setResult(barcodes);
        return completionSource.getTask();
    }

    private static LuminanceSource luminance(FirebaseVisionImage image) {
        if (image.bitmap != null) {
            Bitmap bitmap = image.bitmap;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        // An NV21 frame: its first width * height bytes are the luminance plane.
        ByteBuffer buffer = image.buffer.duplicate();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int width = image.metadata.width;
        int height = image.metadata.height;
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    public void close() {
        reader.reset();
    }
}
