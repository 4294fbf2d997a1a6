// Stand-in for the ads SDK's handler that cancels the connect task when the connection future is
// cancelled.
package unnamed;

import java.util.concurrent.Future;

public class ConnectResultHandler implements Runnable {
    public final SettableResultFuture connection;
    public final Future<?> task;

    public ConnectResultHandler(SettableResultFuture connection, Future<?> task) {
        this.connection = connection;
        this.task = task;
    }

    @Override
    public void run() {
        if (connection.isCancelled()) {
            task.cancel(true);
        }
    }
}
