/*
 * The receiving side of a Binder interface for a native app-install ad, named by the descriptor
 * string passed to the base class. dispatchTransaction maps each transaction code from 2 to 19 to
 * one abstract getter or action of NativeAppInstallAd. It then writes a no-exception header to the
 * reply, followed by the result if there is one. Subclasses supply the ad data and behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BinderBase implements NativeAppInstallAd {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        double starRating;
        String str;
        IInterface iInterface;
        List images;
        Bundle bundle;
        boolean bool;
        switch (i) {
            case 2:
                iInterface = this.getIcon();
                // writeNoException runs after the call, so an exception thrown by a getter skips
                // the header and propagates out of this method.
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                break;
            case 3:
                str = this.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 4:
                images = this.getImages();
                parcel2.writeNoException();
                // Parcel.writeList writes each image with Parcel's generic value encoding, so the
                // images must be types Parcel can write.
                parcel2.writeList(images);
                break;
            case 5:
                str = this.getBody();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 6:
                iInterface = this.getAdChoices();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                break;
            case 7:
                str = this.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 8:
                // The star rating is the only result sent as a double.
                starRating = this.getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            case 9:
                str = this.getStore();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 10:
                str = this.getPrice();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 11:
                bundle = this.getExtras();
                parcel2.writeNoException();
                ParcelWriter.writeBundle(parcel2, bundle);
                break;
            case 12:
                // Codes 12, 14 and 16 write only the header, with no result value.
                this.destroy();
                parcel2.writeNoException();
                break;
            case 13:
                iInterface = this.getVideoController();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                break;
            case 14:
                // Codes 14, 15 and 16 each read one Bundle from the request parcel before calling.
                this.recordImpression(ParcelWriter.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 15:
                bool = this.performClick(ParcelWriter.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // The click result is the only boolean sent back.
                ParcelWriter.writeBoolean(parcel2, bool);
                break;
            case 16:
                this.reportTouchEvent(ParcelWriter.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                break;
            case 17:
                iInterface = this.getMediaContent();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                break;
            case 18:
                iInterface = this.getAdvertiser();
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, iInterface);
                break;
            case 19:
                str = this.getSubtitle();
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            default:
                return false;
        }
        return true;
    }
}
