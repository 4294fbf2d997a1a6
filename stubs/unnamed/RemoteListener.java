// Stand-in for the ads SDK's remote listener of token messages.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteListener extends IInterface {
    void onMessage(String message) throws RemoteException;
}
