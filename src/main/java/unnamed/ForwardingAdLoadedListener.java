/*
 * Listener that receives a loaded app-install ad and forwards it to the held listener after
 * NativeAdWrappers wraps it.
 */
package unnamed;

@KeepAlive
public final class ForwardingAdLoadedListener extends NativeAdLoadedListenerStub
{
    public final NativeAdListeners.OnAdLoadedListener listener;

    public ForwardingAdLoadedListener(NativeAdListeners.OnAdLoadedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(NativeAppInstallAd ad)
    {
        listener.onAdLoaded(NativeAdWrappers.wrap(ad));
    }
}
