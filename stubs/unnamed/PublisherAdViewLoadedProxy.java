// Stand-in for the ads SDK's proxy of a remote PublisherAdViewLoadedListener: call 1 sends the
// arguments, as the matching stub reads them.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public class PublisherAdViewLoadedProxy extends RemoteBinderProxy implements PublisherAdViewLoadedListener {
    public PublisherAdViewLoadedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public void onResult(AdManagerInterface adManagerInterface, IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, adManagerInterface);
        ParcelWriter.writeInterface(data, objectWrapper);
        transactVoid(1, data);
    }
}
