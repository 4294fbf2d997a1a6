// Stand-in for the ads SDK's custom click callback.
package unnamed;

import android.os.RemoteException;

public interface CustomClickCallback {
    void onCustomClick(CustomClickEvent clickEvent) throws RemoteException;
}
