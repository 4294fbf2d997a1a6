/*
 * Server side of the unified-native-ad-loaded listener binder interface. asInterface turns a
 * binder into a listener, using the local object when it lives in this process and a proxy
 * otherwise. dispatchTransaction handles only transaction code 1: it reads the ad binder, resolves
 * it the same local-or-proxy way and calls onUnifiedNativeAdLoaded, returning false for any other
 * code so it is left unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedListenerStub extends BinderBase implements UnifiedNativeAdLoadedListener {

    public static UnifiedNativeAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder yields a null listener rather than a proxy.
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (localInterface instanceof UnifiedNativeAdLoadedListener) {
            return (UnifiedNativeAdLoadedListener) localInterface;
        }
        return new UnifiedNativeAdLoadedListenerProxy(binder);
    }

    public UnifiedNativeAdLoadedListenerStub() {
        // The descriptor passed up must match the one asInterface queries, so local lookups find
        // this stub.
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder adBinder = parcel.readStrongBinder();
        UnifiedNativeAd unifiedNativeAdProxy;
        if (adBinder == null) {
            // A missing ad binder reaches the listener as a null ad.
            unifiedNativeAdProxy = null;
        } else {
            IInterface localInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (localInterface instanceof UnifiedNativeAd) {
                unifiedNativeAdProxy = (UnifiedNativeAd) localInterface;
            } else {
                unifiedNativeAdProxy = new UnifiedNativeAdProxy(adBinder);
            }
        }
        onUnifiedNativeAdLoaded(unifiedNativeAdProxy);
        // Marks the reply as carrying no exception, which the caller's readException checks.
        reply.writeNoException();
        return true;
    }
}
