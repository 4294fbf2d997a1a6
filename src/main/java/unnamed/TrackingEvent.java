/*
 * Named tracking events: create sets the name on a new instance, and the three factories call
 * create with fixed event names.
 */
package unnamed;

public class TrackingEvent
{
    public static TrackingEvent noOpEvent()
    {
        return create("event_that_does_nothing");
    }

    public static TrackingEvent signOutEvent()
    {
        return create("confirm_session_sign_out");
    }

    public static TrackingEvent newPaymentEvent()
    {
        return create("user_initiated_new_payment");
    }

    public static TrackingEvent create(String name)
    {
        TrackingEvent event = new TrackingEvent();
        event.name = name;
        return event;
    }

    /**
     * The name is public and mutable, so callers can change it after creation.
     */
    public String name;
}
