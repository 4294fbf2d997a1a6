/*
 * Binder interface in which objects cross processes as IObjectWrapper handles. One call turns four
 * strings and a wrapped object into a wrapped result. Others register callbacks, register, check
 * or unregister a wrapped object, or return a version string.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteBundleService extends IInterface {
    IObjectWrapper fetchResult(String str, IObjectWrapper objectWrapper, String str2, String str3, String str4) throws RemoteException;

    void registerCallbacks(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2) throws RemoteException;

    String getVersion() throws RemoteException;

    void register(IObjectWrapper objectWrapper) throws RemoteException;

    boolean isRegistered(IObjectWrapper objectWrapper) throws RemoteException;

    void unregister(IObjectWrapper objectWrapper) throws RemoteException;
}
