/*
 * Adapts AdEventHandler callbacks by wrapping each EventData in an EventWrapper and emitting it on
 * the EventRelay supplied at construction.
 */
package unnamed;

@KeepAlive
public final class EventForwarder extends AdEventHandler {
    public final EventRelay emitter;

    public EventForwarder(final EventRelay emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(EventData data) {
        emitter.emit(new EventWrapper(data));
    }
}
