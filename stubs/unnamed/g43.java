package unnamed;

/**
 * Stand-in for Firebase ML's FirebaseVisionImageMetadata (R8 name g43) and its Builder (g43.a):
 * format, width, height and rotation of a raw frame.
 */
public class g43 {
    public int format;
    public int width;
    public int height;
    public int rotation;

    public static class a {
        private final g43 metadata = new g43();

        /** setFormat */
        public a a(int format) {
            metadata.format = format;
            return this;
        }

        /** setWidth */
        public a d(int width) {
            metadata.width = width;
            return this;
        }

        /** setHeight */
        public a b(int height) {
            metadata.height = height;
            return this;
        }

        /** setRotation */
        public a c(int rotation) {
            metadata.rotation = rotation;
            return this;
        }

        /** build */
        public g43 a() {
            return metadata;
        }
    }
}
