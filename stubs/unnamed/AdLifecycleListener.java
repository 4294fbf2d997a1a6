// Stand-in for the ads SDK's ad listener (IAdListener): the calls the ads pieces make on it.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLifecycleListener extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
