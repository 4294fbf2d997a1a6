// Stand-in for Play services' auth callbacks interface (IAuthCallbacks), implemented by
// unnamed.AuthCallbacksStub.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public interface AuthCallbacks extends IInterface {
    void onProxyResponse(ProxyResponse response) throws RemoteException;

    void onStringReceived(String value) throws RemoteException;
}
