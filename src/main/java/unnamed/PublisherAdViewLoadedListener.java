/*
 * Hands an AdManagerInterface and an IObjectWrapper to a single onResult call. Because it is an
 * IInterface it can sit behind a binder, so every caller must handle RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder-style callback whose onResult may fail across process boundaries with RemoteException.
 */
public interface PublisherAdViewLoadedListener extends IInterface {
    void onResult(AdManagerInterface adManagerInterface, IObjectWrapper objectWrapper) throws RemoteException;
}
