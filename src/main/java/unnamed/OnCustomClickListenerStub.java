/*
 * Receiving end of a Binder interface for custom-click callbacks. asInterface turns an IBinder
 * into a CustomClickListener, and dispatchTransaction unpacks incoming calls and forwards them to
 * the abstract onCustomClick.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomClickListenerStub extends BinderBase implements CustomClickListener {
   public OnCustomClickListenerStub() {
      super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
   }

   /**
    * Returns null for a null binder. If the binder lives in this process and already implements
    * CustomClickListener it is returned directly; otherwise it is wrapped in a proxy that forwards
    * calls through the binder.
    */
   public static CustomClickListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
         return localInterface instanceof CustomClickListener?(CustomClickListener)localInterface:new CustomClickListenerProxy(binder);
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only code 1 is handled, reading a strong binder for the ad and then a string in that
      // order. Any other code returns false to report the call as not handled.
      if(code == 1) {
         IBinder adBinder = data.readStrongBinder();
         NativeCustomTemplateAd ad;
         // A null ad binder is passed on as a null ad rather than rejected.
         if(adBinder == null) {
            ad = null;
         } else {
            IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            ad = adInterface instanceof NativeCustomTemplateAd?(NativeCustomTemplateAd)adInterface:new NativeCustomTemplateAdProxy(adBinder);
         }

         this.onCustomClick(ad, data.readString());
         // Writes the no-exception marker so the caller reads the reply as success.
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
