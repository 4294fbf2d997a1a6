/*
 * Lines sit directly on the result, unlike FirebaseVisionText, which groups them in blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase ML's FirebaseVisionText: the text read from an image, as lines. */
public class TextBlockResult {
    private final List<TextLine> lines = new ArrayList<>();

    public List<TextLine> getLines() {
        return lines;
    }

    /** Stand-in for FirebaseVisionText.Line. */
    public static class TextLine {
        private final String text;

        public TextLine(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
