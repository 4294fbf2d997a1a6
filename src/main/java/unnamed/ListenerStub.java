/*
 * Remote event listener that handles nothing itself: each event's component and event ids are
 * queued as a PairNotifier in the owner relay's pending events.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerStub extends EventListenerStub {
    public final EventRelay owner;

    public ListenerStub(EventRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String componentId, String eventId) throws RemoteException {
        EventRelay.pendingEvents(owner).add(new PairNotifier(this, componentId, eventId));
    }
}
