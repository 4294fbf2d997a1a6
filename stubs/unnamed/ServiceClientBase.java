// Stand-in for Play services' GmsClient (not used by the app): the service hooks a client overrides,
// and the context, looper and callbacks it is built with.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public abstract class ServiceClientBase<T extends IInterface> {
    public final Context context;
    public final Looper looper;
    public final int apiId;
    public final ClientSettings clientSettings;
    public final GoogleApiClient.ConnectionCallbacks callbacks;
    public final GoogleApiClient.OnConnectionFailedListener failedListener;

    public ServiceClientBase(Context context, Looper looper, int apiId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.apiId = apiId;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** The lowest Play services version the service needs. */
    public int getMinApkVersion() {
        return 12451000;
    }

    public abstract void onInterfaceChanged(int state, T service);

    public abstract String getServiceDescriptor();

    public abstract String getServiceAction();

    public abstract T createInterface(IBinder binder);
}
