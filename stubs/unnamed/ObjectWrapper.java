// Stand-in for Play services' ObjectWrapper / IObjectWrapper (also used by the vision pieces): wraps
// one object behind a Binder so that it can be passed through ads and vision interfaces.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends WrappedObject {

    /** The local wrapper: a Binder that carries the wrapped object. */
    class Stub extends Binder implements ObjectWrapper {
        public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public final Object wrapped;

        public Stub(Object wrapped) {
            this.wrapped = wrapped;
            attachInterface(this, DESCRIPTOR);
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** A wrapper that lives in another process: only its binder is known here. */
    class Proxy implements ObjectWrapper {
        public final IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
