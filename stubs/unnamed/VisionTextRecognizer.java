/*
 * Reading runs on the caller's thread through an external tesseract process, so the returned task
 * is already complete, unlike Firebase's recognizer. If tesseract cannot be started, start throws
 * IOException and the task fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase ML's FirebaseVisionTextRecognizer: the reading is handed on to Tesseract
 * (Debian's tesseract-ocr command), which reads the image, written as a grey PGM file; each line it
 * reads is one line of the result.
 */
public class VisionTextRecognizer {

    public Task<TextBlockResult> processImage(FirebaseVisionImage image) {
        TaskCompletionSource<TextBlockResult> completionSource = new TaskCompletionSource<>();
        try {
            File file = File.createTempFile("frame", ".pgm");
            try {
                write(image.bitmap, file);
                Process tesseract = new ProcessBuilder("tesseract", file.getPath(), "stdout")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                TextBlockResult result = new TextBlockResult();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(tesseract.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        result.getLines().add(new TextBlockResult.TextLine(line.trim()));
                    }
                }
                tesseract.waitFor();
                completionSource.setResult(result);
            } finally {
                file.delete();
            }
        } catch (IOException | InterruptedException e) {
            completionSource.setException(e);
        }
        return completionSource.getTask();
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            grey[i] = (byte) ((Color.red(pixels[i]) + Color.green(pixels[i]) + Color.blue(pixels[i])) / 3);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            out.write(grey);
        }
    }

    public void close() {
    }
}
