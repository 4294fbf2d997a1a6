/*
 * Setters on the Builder chain onto one metadata object, and build() returns that same object
 * without checking any value.
 */
package unnamed;

/**
 * Stand-in for Firebase ML's FirebaseVisionImageMetadata and its Builder: format, width, height
 * and rotation of a raw frame.
 */
public class FirebaseVisionImageMetadata {
    public int format;
    public int width;
    public int height;
    public int rotation;

    public static class Builder {
        private final FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata();

        public Builder setFormat(int format) {
            metadata.format = format;
            return this;
        }

        public Builder setWidth(int width) {
            metadata.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            metadata.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            metadata.rotation = rotation;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            return metadata;
        }
    }
}
