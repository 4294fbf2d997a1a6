// Stand-in for the Play services client that unnamed.ConnectionClientFactory builds (not used by the
// app): keeps what it was built from.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class ClientImpl implements ApiFramework.ApiClient {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    public final GoogleApiClient.ConnectionCallbacks callbacks;
    public final GoogleApiClient.OnConnectionFailedListener failedListener;

    public ClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }
}
