/*
 * Because this extends DestinationListener, one implementer gets both the picked currency with its
 * side and, later, onDestinationSelected for the saved destination.
 */
package unnamed;

import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.Destination;

/**
 * Told by the currency picker which currency was chosen, and by the add-recipient step which
 * destination was saved.
 */
public interface CurrencyListener extends DestinationListener {
    void showAddRecipient(Currency currency, CurrencyInteraction.InteractionType interactionType);
}
