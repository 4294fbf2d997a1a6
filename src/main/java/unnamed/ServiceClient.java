/*
 * Service client that forwards interface changes, the service descriptor, the service action and
 * interface creation to the SimpleClient in delegate; the minimum APK version stays the
 * superclass's.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceClient<T extends IInterface> extends ServiceClientBase<T> {

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    public void onInterfaceChanged(int i, T t) {
        delegate.onInterfaceChanged(i, t);
    }

    @Override
    public String getServiceDescriptor() {
        return delegate.getServiceDescriptor();
    }

    @Override
    public String getServiceAction() {
        return delegate.getServiceAction();
    }

    @Override
    public T createInterface(IBinder iBinder) {
        return delegate.createInterface(iBinder);
    }

    public ApiFramework.SimpleClient<T> getDelegate() {
        return delegate;
    }

    /**
     * The constructor does not set this; each forwarding method throws NullPointerException while
     * it is null.
     */
    public ApiFramework.SimpleClient<T> delegate;

    protected ServiceClient() {
        // Passes null for every object argument and 0 for the int.
        super(null, null, 0, null, null, null);
    }
}
