/*
 * Loads the invoice countries each time the selected card changes, while a view is attached.
 * attach subscribes to cardList; detach unsubscribes, cancels the pending request and drops the
 * view, in that order. Answers that arrive after detach are ignored, and a missing or empty list
 * shows the empty state.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.InvoiceCountriesResponse;
import se.rensavia.androidapp.data.model.CardModel;

/**
 * Loads the invoice countries and shows them with the selected card (from cardList), which decides
 * the Amex dimming.
 */
public class InvoicePresenterImpl implements InvoiceCountriesPresenter, SelectedCardListener {
    public CardListContract cardList;
    public Api api;
    public PreferenceStore config;
    public InvoiceCountriesContract view;
    public ApiCall<InvoiceCountriesResponse> call;
    /**
     * The latest card from cardList, stored even while detached; the success callback reads it
     * when the answer arrives, so the newest card is the one shown.
     */
    public CardModel card;

    public InvoicePresenterImpl(CardListContract cardList, Api api, PreferenceStore config) {
        this.cardList = cardList;
        this.api = api;
        this.config = config;
    }

    @Override
    public void attach(InvoiceCountriesContract view) {
        this.view = view;
        // attach itself requests nothing; loading starts from onSelectedCardChanged.
        cardList.addSelectedCardListener(this);
    }

    @Override
    public void detach() {
        cardList.removeSelectedCardListener(this);
        if (call != null) {
            call.cancel();
            call = null;
        }
        view = null;
    }

    @Override
    public void onSelectedCardChanged(CardModel card) {
        this.card = card;
        // With no view the card is still stored, but no request is made.
        if (view == null) {
            return;
        }
        call = api.getInvoiceCountries();
        call.enqueue(new ApiCallback<InvoiceCountriesResponse>() {
            @Override
            public void onSuccess(InvoiceCountriesResponse response) {
                // Cleared before the view check, so detach never cancels a call that has already
                // finished.
                call = null;
                if (view == null) {
                    return;
                }
                // A null list and an empty list both lead to the empty state.
                if (response.invoiceCountries == null || response.invoiceCountries.isEmpty()) {
                    view.showEmptyState();
                } else {
                    view.showCountries(response.invoiceCountries, InvoicePresenterImpl.this.card);
                }
            }

            @Override
            public void onFailure() {
                InvoicePresenterImpl.this.call = null;
                if (view != null) {
                    view.showError();
                }
            }
        });
    }
}
