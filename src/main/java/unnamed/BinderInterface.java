/*
 * Wraps an IBinder so it can be handed around as an IInterface, and asBinder returns the same
 * binder given at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterface implements IInterface {
    public final IBinder binder;

    public BinderInterface(IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
