// Stand-in for the ads SDK's wrapper of one event passed on by a relay.
package unnamed;

public class EventWrapper {
    public final EventData data;

    public EventWrapper(EventData data) {
        this.data = data;
    }
}
