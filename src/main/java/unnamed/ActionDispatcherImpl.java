/*
 * Routes each TrackingEvent from the new-payment screens to a navigation step. handleMessage tries
 * four checks in order: the card list's handler, invoice country events, navigation events that
 * carry a destination, and finally the event name. The first match returns, so an event consumed
 * by CardActions never reaches the name switch, even if its name is listed there.
 */
package unnamed;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The new-payment flow's dispatcher: MessageDispatcher handles dialogs, errors and screen events,
 * CardActions the card list's events, and every other route opens the PaymentNavigator step of its name.
 */
public class ActionDispatcherImpl extends MessageDispatcher {
    /**
     * Passed to CardActions.onCardEvent, which reports whether it consumed the event.
     */
    public CardListContract cardList;
    public SessionService sessionService;
    public PaymentNavigation navigator;

    public ActionDispatcherImpl(CardListContract cardList, SessionService sessionService, PaymentNavigation navigator,
                                Handler handler, EventDispatcher eventDispatcher, AppCompatActivity activity) {
        super(handler, eventDispatcher, activity);
        this.cardList = cardList;
        this.sessionService = sessionService;
        this.navigator = navigator;
    }

    @Override
    public void handleMessage(TrackingEvent message) {
        if (CardActions.onCardEvent(message, cardList)) {
            return;
        }
        if (message instanceof InvoiceCountryEvents) {
            navigator.openInvoicePayment(((InvoiceCountryEvents) message).country);
            return;
        }
        // A NavigationEvent without a destination falls through to the name switch below.
        if (message instanceof NavigationEvent && ((NavigationEvent) message).destination != null) {
            navigator.showDestinationStep(((NavigationEvent) message).destination);
            return;
        }
        // Names not listed are ignored. For example, "show_cards" opens the cards step, while an
        // unknown name changes nothing.
        switch (message.name) {
            case "show_bank_payment":
                navigator.showRecipientsList();
                break;
            case "show_invoice_payment":
                navigator.showInvoiceCountries();
                break;
            case "show_cards":
                navigator.openCards();
                break;
            case "begin_new_card":
                navigator.openAddCard();
                break;
            case "on_new_rcp_currency_selection_required":
                navigator.showReceivingCurrency();
                break;
            case "show_questionnaire":
                navigator.showInitialFragment();
                break;
            case "show_preview_confirmation":
                navigator.showPreCompletion();
                break;
            case "show_secure_payment":
                navigator.showConfirmation();
                break;
        }
    }
}
