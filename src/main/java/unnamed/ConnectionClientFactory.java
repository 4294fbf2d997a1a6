/*
 * Builder that returns a new ClientImpl on each call, built from the context, looper, client
 * settings and both connection callbacks. The options argument is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ConnectionClientFactory extends ApiFramework.ClientBuilder {
    @Override
    public final ApiFramework.ApiClient createClient(
            Context context, Looper looper, ClientSettings clientSettings,
            Object ignored,
            GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener cancelCallback) {
        return new ClientImpl(context, looper, clientSettings, callbacks, cancelCallback);
    }
}
