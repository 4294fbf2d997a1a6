/*
 * Binder stub base for a content-ad loaded listener. asInterface turns an IBinder into a
 * ContentAdLoadedListener, returning the local object in-process and a
 * ContentAdLoadedListenerProxy otherwise. dispatchTransaction unmarshals incoming call 1 and
 * passes its ad to onContentAdLoaded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnContentAdLoadedListenerStub extends BinderBase implements ContentAdLoadedListener {
    public OnContentAdLoadedListenerStub() {
        // This descriptor must match the one asInterface queries, or local lookups will not find
        // this object.
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    public static ContentAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        // A binder in the same process yields the implementation itself, so calls skip parceling.
        if (queryLocalInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) queryLocalInterface;
        }
        return new ContentAdLoadedListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false.
        if (i == 1) {
            IBinder binder = parcel.readStrongBinder();
            NativeContentAd contentAd;
            // A null binder in the parcel is delivered to the listener as a null ad.
            if (binder == null) {
                contentAd = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
                contentAd = queryLocalInterface instanceof NativeContentAd ? (NativeContentAd) queryLocalInterface : new RemoteNativeContentAdProxy(binder);
            }
            onContentAdLoaded(contentAd);
            // Marks the reply as having no exception, after the listener has returned normally.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
