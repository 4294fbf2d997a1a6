/*
 * Runs text recognition on each frame and passes the recognized lines to the consumer. Failures
 * are logged, and the recognizer is released on stop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.tasks.Task;

/** Reads text from the scanning window and hands its lines to the consumer. */
public class OcrFrameProcessor extends FrameLoader<TextBlockResult> {
    /**
     * One recognizer per processor; stop closes it and nothing here reopens it.
     */
    private final VisionTextRecognizer recognizer = new VisionTextRecognizer();

    @Override
    public Task<TextBlockResult> startDecoding(FirebaseVisionImage image) {
        return recognizer.processImage(image);
    }

    @Override
    public void onDecoded(Bitmap bitmap, TextBlockResult result, FrameConfig frame, ListConsumer consumer) {
        // Ignores the bitmap and the frame config; only the recognized lines are passed on.
        consumer.accept(result.getLines());
    }

    @Override
    public void onError(Exception e) {
        Log.e("Acmepay::OcrProcessor", "Text recognition failed", e);
    }

    @Override
    public void stop() {
        recognizer.close();
    }
}
