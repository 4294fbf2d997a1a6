/*
 * Drives the add-card screen. onResult starts a pre-auth request for the chosen network and keeps
 * the call so detach can cancel it. On success the returned URL is remembered and shown in the
 * attached view, which then asks isReturnUrl about each URL it loads. onCardAdded clears the
 * remembered URL, refreshes the card list and finishes the activity. The view may be null between
 * detach and attach, so the callbacks check it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.PreAuthCardRequest;
import se.rensavia.androidapp.data.api.entities.PreAuthCardResponse;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Adding a card: the chosen network (visa, mastercard, amex) is sent for a pre-auth, whose URL is
 * the card provider's page; when that page sends the browser to its return URL the card is saved,
 * so the session's cards are fetched again and the screen closes.
 */
public class AddCardPresenter implements ResultListener {
    /** What the card page's return URL adds to the page's own URL. */
    public static final String RETURN_PATH = "/complete";

    public final Context context;
    public final Activity activity;
    public final Api api;
    public final SessionModel session;
    public final CardListContract cards;
    public AddCardFragment view;
    /**
     * Non-null only while a pre-auth request is in flight, and both callbacks clear it.
     */
    public ApiCall<PreAuthCardResponse> preAuthCall;
    /**
     * Set from the pre-auth answer and cleared by onCardAdded. Null means no card page is open.
     */
    public String cardPageUrl;

    public AddCardPresenter(Context context, Activity activity, Api api, SessionModel session, CardListContract cards) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.session = session;
        this.cards = cards;
    }

    public void attach(AddCardFragment view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        if (preAuthCall != null) {
            preAuthCall.cancel();
            preAuthCall = null;
        }
    }

    /** A network was chosen. */
    @Override
    public void onResult(String network) {
        AnalyticsTracker.trackEvent(context, "Chose card network");
        preAuthCall = api.preAuthCard(session.getUser().getUniversalCustomerId(), new PreAuthCardRequest(network));
        preAuthCall.enqueue(new ApiCallback<PreAuthCardResponse>() {
            @Override
            public void onSuccess(PreAuthCardResponse response) {
                preAuthCall = null;
                cardPageUrl = response.url;
                if (view != null) {
                    view.showCardPage(cardPageUrl);
                }
            }

            @Override
            public void onFailure(ApiCall<PreAuthCardResponse> call, ApiError error) {
                preAuthCall = null;
                if (view != null) {
                    view.showError(error);
                }
            }
        });
    }

    public boolean isReturnUrl(String url) {
        // Only an exact match counts. With cardPageUrl P, the URL P/complete matches, while
        // P/complete?x=1 or any other page does not.
        return cardPageUrl != null && url.equals(cardPageUrl + RETURN_PATH);
    }

    /** The card page went to its return URL: the card is saved. */
    public void onCardAdded() {
        cardPageUrl = null;
        AnalyticsTracker.trackEvent(context, "Added card");
        // Runs before finish, while the presenter still holds the screen's references.
        cards.refreshCards();
        activity.finish();
    }
}
