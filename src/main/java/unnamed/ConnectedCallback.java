/*
 * Connection callback that starts the pending ConnectionHolder request once the client connects.
 * All work happens under the holder's lock. A call that finds the holder already connected returns
 * at once; otherwise it sets the flag, submits a ConnectTask through AdExecutors, and attaches a
 * ConnectResultHandler to the connection future. Suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzsg;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class ConnectedCallback implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionHolder owner;
    public final SettableResultFuture connection;
    public final zzsg request;


    public ConnectedCallback(ConnectionHolder connectionHolder, SettableResultFuture connection, zzsg request) {
        this.owner = connectionHolder;
        this.connection = connection;
        this.request = request;
    }

    /**
     * Suspension does nothing here; in particular the holder's connected flag is not cleared.
     */
    public final void onConnectionSuspended(int i) {
    }

    public final void onConnected(Bundle bundle) {
        ListenableFuture future;
        ConnectResultHandler resultHandler;
        // Checking and setting the connected flag under one lock means that while the flag stays
        // set, later onConnected calls start no further work.
        synchronized (ConnectionHolder.getLock(this.owner)) {
            if (ConnectionHolder.isConnected(this.owner)) {
                return;
            }
            ConnectionHolder.setConnected(this.owner, true);
            ConnectionRequest pendingRequest = ConnectionHolder.getRequest(this.owner);
            // The flag is already true at this point, so a connect with no pending request still
            // counts as connected.
            if (pendingRequest == null) {
                return;
            }
            // The connect task runs through AdExecutors; its handler is attached to the completion
            // source with directExecutor.
            future = AdExecutors.submit(new ConnectTask(this, pendingRequest, this.connection, this.request));
            resultHandler = new ConnectResultHandler(this.connection, future);
            this.connection.addListener(resultHandler, MoreExecutors.directExecutor());
        }
    }
}
