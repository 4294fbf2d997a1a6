package unnamed;

/**
 * Screen-state events. MessageDispatcher hands them to its MessageStore, which passes them on to
 * the screen; createEvent is the one it sends before it handles any other message.
 */
public class ScreenEventFactory extends TrackingEvent {

    public static ScreenEventFactory noOpEvent() {
        return create("screen_no_op");
    }

    public static ScreenEventFactory createEvent() {
        return create("screen_message_handled");
    }

    public static ScreenEventFactory refreshScreen() {
        return create("screen_refresh");
    }

    public static ScreenEventFactory retryScreen() {
        return create("screen_retry");
    }

    public static ScreenEventFactory emptyStateEvent() {
        return create("screen_empty");
    }

    public static ScreenEventFactory errorEvent() {
        return create("screen_error");
    }

    public static ScreenEventFactory successEvent() {
        return create("screen_success");
    }

    public static ScreenEventFactory completeEvent() {
        return create("screen_complete");
    }

    public static ScreenEventFactory create(String name) {
        ScreenEventFactory event = new ScreenEventFactory();
        event.name = name;
        return event;
    }
}
