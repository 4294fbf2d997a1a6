/*
 * Connects the card menu to a screen's dispatcher. The menu sends events named by plain strings,
 * and onCardEvent turns those same names back into card list calls. The strings in both methods
 * must match exactly, or a menu choice is silently ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;

/**
 * The card tile's actions: its menu (delete), and what a screen's dispatcher does with the card
 * events the card list sends ("tap_on_card" selects, "delete_card" deletes).
 */
public final class CardActions {
    private CardActions() {
    }

    /** The card's menu; "Delete" sends the "delete_card" event for the card to the dispatcher. */
    public static AlertDialog showCardMenu(Context context, final ActionDispatcher dispatcher, final CardModel card) {
        return new AlertDialog.Builder(context)
                .setTitle(card.getFormattedCardName(context))
                .setItems(new CharSequence[] {context.getString(R.string.card_menu_delete)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only one item exists, so which is not checked, and the card id
                                // travels as the event's value.
                                dispatcher.dispatch(AnalyticsEvent.of("delete_card", card.cardId));
                            }
                        })
                .show();
    }

    /**
     * For the dispatchers that hold the session's cards (the tabs' Router, the payment flow's
     * ActionDispatcherImpl): acts on a card event and says whether the event was one.
     */
    public static boolean onCardEvent(TrackingEvent event, CardListContract cardList) {
        // Returning false on other event types lets the dispatcher pass them on to its other
        // handlers.
        if (!(event instanceof AnalyticsEvent)) {
            return false;
        }
        String cardId = ((AnalyticsEvent) event).value;
        // For example, an AnalyticsEvent named "tap_on_card" with value "42" calls
        // selectCard("42") and returns true, while an unknown name returns false and changes
        // nothing.
        switch (event.name) {
            case "tap_on_card":
                cardList.selectCard(cardId);
                return true;
            case "delete_card":
                cardList.deleteCard(cardId);
                return true;
            default:
                return false;
        }
    }
}
