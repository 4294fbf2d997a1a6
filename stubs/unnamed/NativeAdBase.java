// Stand-in for the ads SDK's public NativeAppInstallAd class (unnamed.NativeAppInstallAd is its
// Binder interface): the assets a native app install ad gives.
package unnamed;

import java.util.List;

public abstract class NativeAdBase extends NativeAd {
    public abstract List<NativeAd.Image> getNativeImages();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();

    public abstract CharSequence getBody();

    public abstract NativeAd.Image getMainImage();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getHeadline();

    public abstract Object getRawObject();

    public abstract VideoController getVideoController();
}
