/*
 * An immutable holder; the payload and priority are stored as given, with no null check.
 */
package unnamed;

/**
 * One event sent through the transport: its payload and priority.
 */
public final class Event<T> {
    public final T payload;
    public final EventPriority priority;

    public Event(T payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
