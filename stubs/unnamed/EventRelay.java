// Stand-in for the ads SDK's event relay: the events it emitted and the notifiers waiting to be
// delivered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventRelay {
    public final List<EventWrapper> emitted = new ArrayList<>();
    public final List<Notifier> pending = new ArrayList<>();

    public void emit(EventWrapper event) {
        emitted.add(event);
    }

    public static List<Notifier> pendingEvents(EventRelay relay) {
        return relay.pending;
    }
}
