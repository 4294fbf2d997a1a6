/*
 * Answers four sign-in results with empty bodies, so each one is received and dropped: sign-in
 * completion, auth-account completion, current-account lookup and account save.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;

/**
 * The overrides are final, so a subclass cannot turn any of these four results into work.
 */
public class EmptySignInCallbacks extends SignInCallbacksBase {
    @Override
    public final void onSignInComplete(ConnectionResult connectionResult, zaa response) throws RemoteException {
    }

    @Override
    public final void onAuthAccountComplete(Status status) throws RemoteException {
    }

    @Override
    public final void onGetCurrentAccountComplete(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException {
    }

    @Override
    public final void onSaveAccountComplete(Status status) throws RemoteException {
    }
}
