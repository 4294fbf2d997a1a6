/*
 * Runs QR detection on camera frames for the FrameLoader base class. startDecoding starts a
 * detection task on the detector owned by this class. onDecoded passes the found list straight to
 * the consumer and ignores the bitmap and the frame. onError only logs the failure, and stop
 * closes the same detector that startDecoding uses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.List;

/** Reads QR codes from camera frames and hands the barcodes found to the consumer. */
public class QrFrameProcessor extends FrameLoader<List<BarcodeResult>> {
    private final VisionBarcodeDetector detector = new VisionBarcodeDetector();

    @Override
    public Task<List<BarcodeResult>> startDecoding(FirebaseVisionImage image) {
        return detector.detectInImage(image);
    }

    @Override
    public void onDecoded(Bitmap bitmap, List<BarcodeResult> result, FrameConfig frame, ListConsumer consumer) {
        consumer.accept(result);
    }

    @Override
    public void onError(Exception e) {
        Log.e("Acmepay::QrProcessor", "Barcode detection failed", e);
    }

    @Override
    public void stop() {
        detector.close();
    }
}
