// Stand-in for the ads SDK's Binder stub of an app event listener: receives (component, event)
// pairs.
package unnamed;

import android.os.RemoteException;

public abstract class EventListenerStub implements PairDispatcher {
    public abstract void onEvent(String componentId, String eventId) throws RemoteException;
}
