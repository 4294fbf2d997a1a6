// Stand-in for the ads SDK's connection holder: the lock, the connected flag and the pending
// request.
package unnamed;

public class ConnectionHolder {
    public final Object lock = new Object();
    public boolean connected;
    public ConnectionRequest request;

    public static Object getLock(ConnectionHolder holder) {
        return holder.lock;
    }

    public static boolean isConnected(ConnectionHolder holder) {
        return holder.connected;
    }

    public static void setConnected(ConnectionHolder holder, boolean connected) {
        holder.connected = connected;
    }

    public static ConnectionRequest getRequest(ConnectionHolder holder) {
        return holder.request;
    }
}
