// Stand-in for the ads SDK's connect task (the ads service is not rebuilt): completes the connection
// with the request it was given.
package unnamed;

import com.google.android.gms.internal.ads.zzsg;

public class ConnectTask implements Runnable {
    public final ConnectedCallback owner;
    public final ConnectionRequest request;
    public final SettableResultFuture connection;
    public final zzsg payload;

    public ConnectTask(ConnectedCallback owner, ConnectionRequest request, SettableResultFuture connection, zzsg payload) {
        this.owner = owner;
        this.request = request;
        this.connection = connection;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        connection.setResult(request);
    }
}
