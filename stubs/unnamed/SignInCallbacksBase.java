// Stand-in for Play services' sign-in callbacks stub (ISignInCallbacks; sign-in is not used by the
// app): the four callbacks a subclass gives.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;

public abstract class SignInCallbacksBase {
    public abstract void onSignInComplete(ConnectionResult connectionResult, zaa response) throws RemoteException;

    public abstract void onAuthAccountComplete(Status status) throws RemoteException;

    public abstract void onGetCurrentAccountComplete(Status status, GoogleSignInAccount account) throws RemoteException;

    public abstract void onSaveAccountComplete(Status status) throws RemoteException;
}
