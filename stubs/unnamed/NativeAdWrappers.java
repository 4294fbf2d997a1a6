// Stand-in for the ads SDK's wrapping of a remote native app install ad into its public NativeAd
// (unnamed.NativeAdHolder).
package unnamed;

public class NativeAdWrappers {
    public static NativeAdBase wrap(NativeAppInstallAd ad) {
        return new NativeAdHolder(ad);
    }
}
