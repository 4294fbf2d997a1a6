/*
 * One call field is shared by the recipients load, the rate load and the questionnaire-type load,
 * so detachView cancels whichever of them was stored last and drops both views. The payment path
 * is a chain: loadExchangeRate starts the rate request, its success starts loadQuestionnaireType,
 * and that answer reaches PaymentView.onBankResolved. Deleting a recipient reloads the list only
 * while a DestinationsView is attached.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.BankAccountRecipientResponse;
import se.rensavia.androidapp.data.api.entities.ConversionRateResponse;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.QuestionnaireTypeModel;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Loads the customer's saved recipients for DestinationsView and deletes them; for a payment step
 * it loads the conversion rate and then the selected card's bank (the questionnaire type) before
 * the step moves on.
 */
public class PaymentPresenterImpl implements PaymentPresenter {
    public Api api;
    public SessionModel session;
    public PreferenceStore config;
    public DestinationsView destinationsView;
    public PaymentView paymentView;
    /**
     * Holds the most recently stored request; this is the one detachView cancels.
     */
    public ApiCall<?> call;
    /** Where the selected card is stored (CardStorage); set for the payment steps. */
    public Context context;

    public PaymentPresenterImpl(Api api, SessionModel session, PreferenceStore config) {
        this.api = api;
        this.session = session;
        this.config = config;
    }

    /**
     * Read fresh from the session model on every call, so it follows the currently logged-in user.
     */
    public final String customerId() {
        return session.getUser().getUniversalCustomerId();
    }

    @Override
    public void attachView(DestinationsView view) {
        destinationsView = view;
        // Attaching a list view starts a load at once, while attaching a payment view starts
        // nothing.
        loadDestinations();
    }

    @Override
    public void attachView(PaymentView view) {
        paymentView = view;
    }

    @Override
    public void detachView() {
        destinationsView = null;
        paymentView = null;
        // Both views are cleared first, so callbacks that still arrive skip their view updates.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public final void loadDestinations() {
        ApiCall<BankAccountRecipientResponse> recipientsCall = api.getRecipients(customerId());
        // Stored before enqueue so detachView can cancel it while it is still pending.
        call = recipientsCall;
        recipientsCall.enqueue(new ApiCallback<BankAccountRecipientResponse>() {
            @Override
            public void onSuccess(BankAccountRecipientResponse response) {
                call = null;
                if (destinationsView != null) {
                    // A missing recipients list becomes an empty one, so the view always gets a
                    // non-null list.
                    destinationsView.showDestinations(response.recipients != null ? response.recipients : new ArrayList<Destination>());
                }
            }
        });
    }

    @Override
    public void deleteDestination(ItemsAdapter.Item item) {
        // The delete request is not stored in the shared call field, so detachView does not cancel
        // it.
        api.deleteRecipient(customerId(), item.destination.getBankAccountRecipientId())
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result) {
                        // Reloads only while a list view is attached; without one, the deletion
                        // has succeeded but nothing is refreshed.
                        if (destinationsView != null) {
                            loadDestinations();
                        }
                    }
                });
    }

    @Override
    public void loadExchangeRate(String originatingCurrency, String receivingCurrency) {
        ApiCall<ConversionRateResponse> rateCall = api.getConversionRates(originatingCurrency, receivingCurrency);
        // Stored so detachView can cancel the rate request before it finishes.
        call = rateCall;
        rateCall.enqueue(new ApiCallback<ConversionRateResponse>() {
            @Override
            public void onSuccess(ConversionRateResponse response) {
                // The questionnaire-type request starts only after the rate request has succeeded.
                loadQuestionnaireType();
            }
        });
    }

    /** The selected card's bank goes to onBankResolved; a failed answer passes null (the preview). */
    public final void loadQuestionnaireType() {
        // The card id is read through CardStorage.loadCard with the context field when the rate
        // answer arrives, so it reflects the card stored at that moment.
        ApiCall<QuestionnaireTypeModel> typeCall =
                api.getQuestionnaireType(customerId(), CardStorage.loadCard(context).getCardId());
        // Replaces the finished rate call in the shared field, so from now on detachView cancels
        // this request instead.
        call = typeCall;
        typeCall.enqueue(new ApiCallback<QuestionnaireTypeModel>() {
            @Override
            public void onSuccess(QuestionnaireTypeModel type) {
                call = null;
                if (paymentView != null) {
                    paymentView.onBankResolved(type.getValue());
                }
            }

            @Override
            public void onFailure() {
                call = null;
                if (paymentView != null) {
                    paymentView.onBankResolved(null);
                }
            }
        });
    }
}
