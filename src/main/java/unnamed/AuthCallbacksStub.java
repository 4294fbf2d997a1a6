/*
 * Binder stub for IAuthCallbacks. dispatchTransaction decodes transaction code 1 as a
 * ProxyResponse and code 2 as a string, and forwards each to its abstract callback. Both then get
 * an empty success reply, while any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class AuthCallbacksStub extends BinderBase
  implements AuthCallbacks
{
  public AuthCallbacksStub()
  {
    super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code) {
    default:
      return false;
    // Code 1 breaks out of the switch to the reply write below.
    case 1:
      onProxyResponse(ParcelWriter.readParcelable(data, ProxyResponse.CREATOR));
      break;
    case 2:
      onStringReceived(data.readString());
    }
    reply.writeNoException();
    return true;
  }
}
