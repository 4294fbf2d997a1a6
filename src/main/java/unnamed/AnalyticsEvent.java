/*
 * Built with of(), which sets both the inherited name and the value. Nothing here checks either
 * argument, so value may be null.
 */
package unnamed;

/**
 * A named user action with the value it concerns (e.g. "tap_on_card" with the card id), sent to a
 * screen's ActionDispatcher.
 */
public class AnalyticsEvent extends TrackingEvent {
    public String value;

    public static AnalyticsEvent of(String name, String value) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.name = name;
        event.value = value;
        return event;
    }
}
