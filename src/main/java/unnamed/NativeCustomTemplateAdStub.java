/*
 * Binder stub for a custom-template native ad. asInterface gives callers a typed interface, and
 * dispatchTransaction turns incoming transaction codes into calls on the abstract methods. Both
 * use the same interface descriptor, which is how a local implementation is found. Each handled
 * code reads its arguments, calls the method, writes the no-exception marker and then any result,
 * and returns true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderBase implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * In the same process, the binder's local object is returned directly; otherwise a proxy wraps
     * the binder for remote calls. A null binder gives null.
     */
    public static NativeCustomTemplateAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (queryLocalInterface instanceof NativeCustomTemplateAd) {
            return (NativeCustomTemplateAd) queryLocalInterface;
        }
        return new NativeCustomTemplateAdProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IInterface iInterface;
        switch (i) {
            case 1:
                // Codes 1, 2 and 5 each read one string argument from the data parcel before the
                // call.
                String templateId = getTemplateId(parcel.readString());
                // The no-exception marker must come before the result, because the caller's proxy
                // reads them in that order.
                parcel2.writeNoException();
                parcel2.writeString(templateId);
                return true;
            case 2:
                iInterface = getImage(parcel.readString());
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                return true;
            case 3:
                List<String> availableAssetNames = getAvailableAssetNames();
                parcel2.writeNoException();
                parcel2.writeStringList(availableAssetNames);
                return true;
            case 4:
                String customTemplateId = getCustomTemplateId();
                parcel2.writeNoException();
                parcel2.writeString(customTemplateId);
                return true;
            case 5:
                // Codes 5, 6 and 8 return nothing, so the reply holds only the marker.
                performClick(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 7:
                iInterface = getVideoController();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                return true;
            case 8:
                destroy();
                parcel2.writeNoException();
                return true;
            case 9:
                iInterface = getMediaView();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                return true;
            case 10:
                // The view arrives as a strong binder and is unwrapped through IObjectWrapper.Stub.
                boolean isViewAttached = isViewAttached(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                ParcelWriter.writeBoolean(parcel2, isViewAttached);
                return true;
            case 11:
                iInterface = getAdChoicesView();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                return true;
            default:
                // Codes outside 1 to 11 return false, which leaves the transaction unhandled by
                // this stub.
                return false;
        }
    }
}
