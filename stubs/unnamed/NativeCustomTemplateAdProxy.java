// Stand-in for the ads SDK's proxy of a remote custom template ad: each call is sent with the code
// unnamed.NativeCustomTemplateAdStub answers it under.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

public class NativeCustomTemplateAdProxy extends RemoteBinderProxy implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    private String stringCall(int code, String argument) throws RemoteException {
        Parcel data = newParcelWithToken();
        if (code != 4) {
            data.writeString(argument);
        }
        Parcel reply = transactForResult(code, data);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private IInterface binderCall(int code, String argument) throws RemoteException {
        Parcel data = newParcelWithToken();
        if (argument != null) {
            data.writeString(argument);
        }
        Parcel reply = transactForResult(code, data);
        IBinder value = reply.readStrongBinder();
        reply.recycle();
        return value == null ? null : new BinderInterface(value, null);
    }

    @Override
    public String getTemplateId(String assetName) throws RemoteException {
        return stringCall(1, assetName);
    }

    @Override
    public IInterface getImage(String assetName) throws RemoteException {
        return binderCall(2, assetName);
    }

    @Override
    public List<String> getAvailableAssetNames() throws RemoteException {
        Parcel reply = transactForResult(3, newParcelWithToken());
        List<String> names = reply.createStringArrayList();
        reply.recycle();
        return names;
    }

    @Override
    public String getCustomTemplateId() throws RemoteException {
        return stringCall(4, null);
    }

    @Override
    public void performClick(String assetName) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeString(assetName);
        transactVoid(5, data);
    }

    @Override
    public void recordImpression() throws RemoteException {
        transactVoid(6, newParcelWithToken());
    }

    @Override
    public IInterface getVideoController() throws RemoteException {
        return binderCall(7, null);
    }

    @Override
    public void destroy() throws RemoteException {
        transactVoid(8, newParcelWithToken());
    }

    @Override
    public IInterface getMediaView() throws RemoteException {
        return binderCall(9, null);
    }

    @Override
    public boolean isViewAttached(IObjectWrapper view) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, view);
        Parcel reply = transactForResult(10, data);
        boolean attached = ParcelWriter.readBoolean(reply);
        reply.recycle();
        return attached;
    }

    @Override
    public IInterface getAdChoicesView() throws RemoteException {
        return binderCall(11, null);
    }
}
