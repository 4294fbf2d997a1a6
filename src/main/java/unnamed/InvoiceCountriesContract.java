/*
 * What the invoice country screen shows: the countries with the selected card, an empty state or
 * an error, plus country selection.
 */
package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.InvoiceCountry;

/**
 * The invoice country list as InvoiceCountriesPresenter fills it.
 */
public interface InvoiceCountriesContract extends CountrySelectionListener {
    void showCountries(List<InvoiceCountry> countries, CardModel card);
    void showEmptyState();
    void showError();
}
