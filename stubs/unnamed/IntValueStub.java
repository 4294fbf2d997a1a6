// Stand-in for the ads SDK's Binder stub of a remote int value.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class IntValueStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract int getValue() throws RemoteException;
}
