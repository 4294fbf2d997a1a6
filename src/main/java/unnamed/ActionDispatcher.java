package unnamed;

/**
 * Takes the app's events (routes, errors, dialogs, analytics) for handling; MessageDispatcher is
 * the implementation.
 */
public interface ActionDispatcher {
    void dispatch(TrackingEvent message);
}
