// Stand-in for the ads SDK's proxy of a remote CustomClickListener: call 1 sends the arguments, as
// the matching stub reads them.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomClickListenerProxy extends RemoteBinderProxy implements CustomClickListener {
    public CustomClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public void onCustomClick(NativeCustomTemplateAd ad, String assetName) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, ad);
        data.writeString(assetName);
        transactVoid(1, data);
    }
}
