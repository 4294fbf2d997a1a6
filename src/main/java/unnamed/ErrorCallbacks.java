/*
 * Each screen implements these routes; nothing here decides which route a failure takes, and
 * onRetry carries no event.
 */
package unnamed;

/**
 * Error routes of a screen: a dialog that can send an event again, an API error, an event to pass
 * on, and a restart of the screen's flow.
 */
public interface ErrorCallbacks {
    void showError(TrackingEvent event);

    void showRegisterError(ApiError error, ApiCall apiCall);

    void navigate(TrackingEvent event);

    void onRetry();
}
