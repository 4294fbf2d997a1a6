package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionClientFactory extends ApiFramework.ClientBuilder {
    @Override
    public final ApiFramework.ApiClient createClient(
            Context context, Looper looper, ClientSettings clientSettings,
            Object ignored,
            ClientEvents.ConnectionCallbacks callbacks,
            ClientEvents.FailedListener cancelCallback) {
        // The Object argument is dropped. The client is built only from the context, looper,
        // settings and both callbacks.
        return new ClientImpl(context, looper, clientSettings, callbacks, cancelCallback);
    }
}
