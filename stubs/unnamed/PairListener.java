// Stand-in for the ads SDK's listener of (key, value) events.
package unnamed;

import android.os.RemoteException;

public interface PairListener {
    void onPair(String key, String value) throws RemoteException;
}
