package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder-style callback whose onResult may fail across process boundaries with RemoteException.
 */
public interface ResultCallback2 extends IInterface {
    void onResult(AdManagerInterface adManagerInterface, ObjectWrapper objectWrapper) throws RemoteException;
}
