/*
 * An immutable description of a camera frame, made through Builder; FrameDecoder reads its width,
 * height and rotation to convert and turn the pixels.
 */
package unnamed;

/** Size, rotation (in quarter turns) and image format of one camera frame. */
public class FrameConfig {
    private final int width;
    private final int height;
    private final int rotation;
    private final int imageFormat;

    private FrameConfig(int width, int height, int rotation, int imageFormat) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.imageFormat = imageFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Any value not set stays 0, and build can be called again to get more independent configs
     * from the same values.
     */
    public static class Builder {
        private int width;
        private int height;
        private int rotation;
        private int imageFormat;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * The value is kept as given; FrameDecoder.rotate reduces it to 0 to 3 quarter turns.
         */
        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setImageFormat(int imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public FrameConfig build() {
            return new FrameConfig(width, height, rotation, imageFormat);
        }
    }
}
