package unnamed;

import se.rensavia.androidapp.data.model.Destination;

/**
 * A named route: ActionDispatcherImpl maps the name to the PaymentNavigator step it opens.
 */
public class Routes extends TrackingEvent {

    /**
     * Only the name is set; every other TrackingEvent field keeps its default.
     */
    public static Routes route(String name) {
        Routes route = new Routes();
        route.name = name;
        return route;
    }

    /**
     * Returns NavigationEvent.create's event, not a Routes.
     */
    public static TrackingEvent fromDestination(Destination destination) {
        return NavigationEvent.create(destination);
    }
}
