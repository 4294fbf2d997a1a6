/*
 * Wraps an IBinder as an IInterface, so asBinder returns the same binder that was given to the
 * constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder b, String descriptor) {
        this.binder = b;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
