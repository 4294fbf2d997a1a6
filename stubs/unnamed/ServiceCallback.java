// Stand-in for the ads SDK's service callback.
package unnamed;

import android.os.RemoteException;

public interface ServiceCallback {
    void handleResult(ServiceResult result) throws RemoteException;
}
