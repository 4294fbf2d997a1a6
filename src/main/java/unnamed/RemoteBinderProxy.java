/*
 * Client side of a binder interface that sends transactions to a remote object identified by a
 * descriptor. Callers get a parcel from newParcelWithToken, write arguments, then pass it to
 * transactVoid or transactForResult, which send a two-way call, rethrow any exception recorded in
 * the reply and recycle the request parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newParcelWithToken() {
        Parcel data = Parcel.obtain();
        // The interface token lets the receiving side check the descriptor before reading
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * The reply is returned to the caller, who must recycle it after reading; it is recycled here
     * only when a RuntimeException escapes.
     */
    public final Parcel transactForResult(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
