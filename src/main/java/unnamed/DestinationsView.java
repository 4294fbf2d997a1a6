/*
 * Receives the whole list of destinations to show in one call.
 */
package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.Destination;

public interface DestinationsView {
    void showDestinations(List<Destination> destinations);
}
