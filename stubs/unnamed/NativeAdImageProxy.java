// Stand-in for the ads SDK's proxy of a remote native ad image (INativeAdImage): calls 1 to 3 give
// the drawable wrapper, uri and scale.
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public class NativeAdImageProxy extends RemoteBinderProxy implements AdChoicesInfo {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public IObjectWrapper getDrawableWrapper() throws RemoteException {
        Parcel reply = transactForResult(1, newParcelWithToken());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public Uri getUri() throws RemoteException {
        Parcel reply = transactForResult(2, newParcelWithToken());
        Uri uri = ParcelWriter.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() throws RemoteException {
        Parcel reply = transactForResult(3, newParcelWithToken());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }
}
