/*
 * Single entry point for a screen's events: each TrackingEvent is handed to dispatch.
 */
package unnamed;

/**
 * A screen's event route: views and presenters send what happened, and the dispatcher acts on it
 * (MessageDispatcher and its subclasses).
 */
public interface ActionDispatcher {
    void dispatch(TrackingEvent message);
}
