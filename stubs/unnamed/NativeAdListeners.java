// Stand-in for the ads SDK's native ad listener interfaces.
package unnamed;

public class NativeAdListeners {
    public interface OnAdLoadedListener {
        void onAdLoaded(NativeAdBase ad);
    }
}
