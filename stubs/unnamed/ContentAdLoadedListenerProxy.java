// Stand-in for the ads SDK's proxy of a remote ContentAdLoadedListener: call 1 sends the arguments,
// as the matching stub reads them.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ContentAdLoadedListenerProxy extends RemoteBinderProxy implements ContentAdLoadedListener {
    public ContentAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, ad);
        transactVoid(1, data);
    }
}
