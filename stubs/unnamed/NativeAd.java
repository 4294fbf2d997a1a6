// Stand-in for the ads SDK's NativeAd: its image types.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    /** An image of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    /** The image type the ads SDK gives for native ad images. */
    public abstract static class NativeAdImage extends Image {
    }
}
