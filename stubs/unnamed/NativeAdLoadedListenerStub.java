// Stand-in for the ads SDK's Binder stub of IOnAppInstallAdLoadedListener: call 1 brings the loaded
// ad's binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdLoadedListenerStub extends BinderBase {
    public static final String AD_DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd";

    public NativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    public abstract void onAdLoaded(NativeAppInstallAd ad) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        NativeAppInstallAd ad = null;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface(AD_DESCRIPTOR);
            // A remote binder leaves ad null here; the ads SDK's stub, like generated AIDL code,
            // wraps it in a proxy.
            if (local instanceof NativeAppInstallAd) {
                ad = (NativeAppInstallAd) local;
            }
        }
        onAdLoaded(ad);
        reply.writeNoException();
        return true;
    }
}
