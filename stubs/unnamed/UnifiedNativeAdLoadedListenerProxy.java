// Stand-in for the ads SDK's proxy of a remote UnifiedNativeAdLoadedListener: call 1 sends the
// arguments, as the matching stub reads them.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class UnifiedNativeAdLoadedListenerProxy extends RemoteBinderProxy implements UnifiedNativeAdLoadedListener {
    public UnifiedNativeAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, ad);
        transactVoid(1, data);
    }
}
