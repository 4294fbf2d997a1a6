/*
 * Presenter that shows currencies from a cache when one is present; otherwise it fetches them,
 * caches the result and updates the view. start() triggers the fetch and stop() cancels any call
 * in flight. currenciesCall holds that single call.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import dagger.internal.Preconditions;

import java.lang.reflect.Type;
import java.util.List;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CurrenciesResponse;
import se.rensavia.androidapp.data.model.AmountModel;

public class CurrenciesPresenter implements CurrenciesContract {

    public CurrenciesView view;
    public Api api;
    public ApiCall currenciesCall;
    public ResponseCache storage;

    public CurrenciesPresenter(CurrenciesView view, Api api, ResponseCache storage) {
        Preconditions.checkNotNull(view);
        this.view = view;
        this.api = api;
        this.storage = storage;
    }

    public final boolean loadCachedCurrencies() {
        Type type = new TypeToken<CurrenciesResponse>() {
        }.getType();
        // The "RECIPIENT" key matches the write in onSuccess; a null read means there is no cached
        // response.
        CurrenciesResponse recipient = (CurrenciesResponse) storage.get("RECIPIENT", type);

        if (recipient != null) {
            view.showCurrencies(recipient);
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        fetchCurrencies();
    }

    @Override
    public void stop() {
        cancelRequest();
    }

    public final void cancelRequest() {
        if (currenciesCall != null) {
            currenciesCall.cancel();
            currenciesCall = null;
        }
    }

    public void fetchCurrencies() {
        // A cache hit skips both the network request and the loading indicator.
        if (!loadCachedCurrencies()) {
            view.showLoading();
            // Cancelling first keeps at most one currencies call in flight.
            cancelRequest();
            currenciesCall = api.getCurrencies();
            currenciesCall.enqueue(new ApiCallback<CurrenciesResponse>() {
                @Override
                public void onSuccess(CurrenciesResponse response) {
                    // Caching before showing means the next start() shows this response without a
                    // request.
                    storage.put("RECIPIENT", response);
                    view.hideLoading();
                    view.showCurrencies(response);
                }

                @Override
                public void onError(ApiCall call, ApiError error) {
                    // The view gets the failed call along with the error.
                    view.showError(error, call);
                }
            });
        }
    }
}
