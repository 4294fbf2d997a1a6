/*
 * CurrencyInteraction implements these callbacks for the presenter to drive, and its showError
 * hides the loading state itself before it tries to show a dialog.
 */
package unnamed;

import se.rensavia.androidapp.data.api.entities.CurrenciesResponse;

/** What CurrenciesPresenter shows: the currencies, a loading state, or the error of the request. */
public interface CurrenciesView {
    void showCurrencies(CurrenciesResponse response);

    void showLoading();

    void hideLoading();

    void showError(ApiError error, ApiCall call);
}
