package unnamed;

/**
 * Stand-in for Firebase ML's FirebaseVisionTextRecognizer. No text recogniser can be had here, so
 * this plain stand-in reads no text: every image gives a result without lines.
 */
public class VisionTextRecognizer {

    public yn2<TextBlockResult> processImage(f43 image) {
        yn2<TextBlockResult> task = new yn2<>();
        task.setResult(new TextBlockResult());
        return task;
    }

    public void close() {
    }
}
