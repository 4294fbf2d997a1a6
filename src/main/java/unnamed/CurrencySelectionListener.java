/*
 * CurrencyInteraction calls this before its listener, with the side read from its arguments.
 */
package unnamed;

import se.rensavia.androidapp.data.api.entities.Currency;

/**
 * Told by the currency picker which currency was picked for which side of the conversion.
 */
public interface CurrencySelectionListener {
    void onCurrencySelected(Currency currency, CurrencyInteraction.InteractionType currencyType);
}
