/*
 * Called with one destination; CurrencyListener extends this for the payment flow.
 */
package unnamed;

import se.rensavia.androidapp.data.model.Destination;

public interface DestinationListener {
    void onDestinationSelected(Destination destination);
}
