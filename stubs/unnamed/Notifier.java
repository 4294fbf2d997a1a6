// Stand-in for the ads SDK's queued notification, delivered to a listener holder.
package unnamed;

import android.os.RemoteException;

public interface Notifier {
    void deliver(ListenerHolder listenerHolder) throws RemoteException;
}
