package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each call may fail with RemoteException when the remote side is unreachable or
 * throws.
 */
public interface RemoteBundleService extends IInterface {
    ObjectWrapper fetchResult(String str, ObjectWrapper objectWrapper, String str2, String str3, String str4) throws RemoteException;

    void registerCallbacks(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

    String getVersion() throws RemoteException;

    void register(ObjectWrapper objectWrapper) throws RemoteException;

    boolean isRegistered(ObjectWrapper objectWrapper) throws RemoteException;

    void unregister(ObjectWrapper objectWrapper) throws RemoteException;
}
