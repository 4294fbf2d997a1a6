/*
 * Reports the invoice country a user picked and whether the card is Amex.
 */
package unnamed;

import se.rensavia.androidapp.data.model.InvoiceCountry;

public interface CountrySelectionListener {
    void onCountrySelected(InvoiceCountry country, boolean isAmex);
}
