/*
 * Builds named tracking events, optionally carrying a destination.
 */
package unnamed;

import se.rensavia.androidapp.data.model.Destination;

/**
 * A route that may carry the destination it opens.
 */
public class NavigationEvent extends TrackingEvent {
    /**
     * Stays null for events made from a plain name.
     */
    public Destination destination;

    public static NavigationEvent create(String name) {
        NavigationEvent event = new NavigationEvent();
        event.name = name;
        return event;
    }

    /**
     * Always names the event show_destination; the destination is not checked, so null is stored
     * as given.
     */
    public static NavigationEvent create(Destination destination) {
        NavigationEvent event = create("show_destination");
        event.destination = destination;
        return event;
    }
}
