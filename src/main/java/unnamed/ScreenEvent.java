/*
 * Builds named screen events. Every factory call makes a new instance whose only distinguishing
 * state is its name, so receivers such as TabRouter compare names rather than instances.
 */
package unnamed;

/**
 * Screen-state events. MessageDispatcher hands them to its MessageStore, which passes them on to
 * the screen; createEvent is the one it sends before it handles any other message.
 */
public class ScreenEvent extends TrackingEvent {

    public static ScreenEvent noOpEvent() {
        return create("screen_no_op");
    }

    public static ScreenEvent createEvent() {
        return create("screen_message_handled");
    }

    public static ScreenEvent refreshScreen() {
        return create("screen_refresh");
    }

    public static ScreenEvent retryScreen() {
        return create("screen_retry");
    }

    public static ScreenEvent emptyStateEvent() {
        return create("screen_empty");
    }

    public static ScreenEvent errorEvent() {
        return create("screen_error");
    }

    public static ScreenEvent successEvent() {
        return create("screen_success");
    }

    public static ScreenEvent completeEvent() {
        return create("screen_complete");
    }

    /**
     * Any name is accepted, so a misspelt name yields an event that no name comparison matches;
     * the fixed factories above keep names consistent.
     */
    public static ScreenEvent create(String name) {
        ScreenEvent event = new ScreenEvent();
        event.name = name;
        return event;
    }
}
