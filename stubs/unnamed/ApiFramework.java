// Stand-in for Play services' Api class (not used by the app): the client types and the client
// builder that unnamed.ConnectionClientFactory, unnamed.ServiceClient and unnamed.ApiResult use.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class ApiFramework {

    public interface Client {
    }

    public interface ApiClient extends Client {
    }

    public interface SimpleClient<T extends IInterface> extends Client {
        void onInterfaceChanged(int state, T service);

        String getServiceDescriptor();

        String getServiceAction();

        T createInterface(IBinder binder);
    }

    public abstract static class ClientBuilder {
        /**
         * Options arrive as plain Object and the result is always ApiClient, unlike Play services'
         * generic builder, which types both.
         */
        public abstract ApiClient createClient(Context context, Looper looper, ClientSettings clientSettings,
                Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }
}
