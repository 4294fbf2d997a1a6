/*
 * Receiving side of the IVideoLifecycleCallbacks binder interface: decodes transaction codes and
 * calls the matching VideoLifecycleListener method a subclass implements.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleCallbacksStub extends BinderBase implements VideoLifecycleListener {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 4 take no arguments; for code 5, a request holding true calls
        // onVideoMute(true). Unknown codes return false and leave the reply untouched.
        switch (i) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5:
                onVideoMute(ParcelWriter.readBoolean(parcel));
                break;
            default:
                return false;
        }
        // Reached only after the callback returns normally.
        parcel2.writeNoException();
        return true;
    }
}
