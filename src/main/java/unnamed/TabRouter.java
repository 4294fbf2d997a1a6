/*
 * Turns tab-screen events into navigation. dispatch tries each case in a fixed order and acts on
 * the first match; unmatched events are ignored. Card events go to CardActions first, API errors
 * are mapped to another event and dispatched again, and dialog buttons loop back into this router.
 */
package unnamed;

import android.content.Intent;

import se.rensavia.androidapp.views.tab.TabActivity;
import se.rensavia.androidapp.views.uicontrols.browser.BrowserActivity;

/**
 * The tab screen's router: a new payment, a payment's details and a new card open their screens;
 * the cards tab's card events select or delete through CardActions; the settings tab's dialogs
 * show, its pages open in BrowserActivity, and signing out ends the session and returns to the
 * login screen.
 * An API error shows the error dialog, and a screen event (refresh, retry) loads the tabs again.
 */
public class TabRouter implements ActionDispatcher {
    public final TabActivity activity;
    public final CardListContract cardList;
    /**
     * Maps error events to the events that are dispatched in their place.
     */
    public final EventDispatcher eventDispatcher;

    public TabRouter(TabActivity activity, CardListContract cardList, AddActionHandler addActionHandler, EventDispatcher eventDispatcher) {
        this.activity = activity;
        this.cardList = cardList;
        this.eventDispatcher = eventDispatcher;
        // Links the add-action handler to this router so the handler's actions are dispatched
        // here; the router does not keep the handler.
        addActionHandler.router = this;
    }

    @Override
    public void dispatch(TrackingEvent message) {
        // Runs first, so a card event that CardActions consumes reaches none of the branches
        // below.
        if (CardActions.onCardEvent(message, cardList)) {
            return;
        }
        if (message instanceof PaymentSelectedEvent) {
            // Screens are opened by class name, and the selected payment's txid travels as an
            // extra.
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.paymentdetail.PaymentDetailsActivity")
                    .putExtra("txid", ((PaymentSelectedEvent) message).txid));
        } else if (TrackingEvent.newPaymentEvent().name.equals(message.name)) {
            // Named events are matched by name, because each factory call makes a fresh instance
            // and identity would never match.
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.payment.NewPaymentActivity"));
        } else if ("begin_new_card".equals(message.name)) {
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.addcard.AddCardActivity"));
        } else if (message instanceof ErrorMapper) {
            // The mapped event goes through dispatch again, so it can be any event this method
            // handles.
            dispatch(eventDispatcher.mapError((ErrorMapper) message));
        } else if (ScreenEvent.refreshScreen().name.equals(message.name)
                || ScreenEvent.retryScreen().name.equals(message.name)) {
            activity.reloadTabs();
        } else if (message instanceof DialogEvent) {
            // Its buttons' events come back here, e.g. the sign-out confirmation.
            new Dialog(activity, this).handleDialog((DialogEvent) message);
        } else if (message instanceof BrowserEvent) {
            BrowserEvent page = (BrowserEvent) message;
            // The title and URL are string resources, resolved in the activity before they are
            // passed to BrowserActivity.
            activity.startActivity(new Intent(activity, BrowserActivity.class)
                    .putExtra("TITLE_KEY", activity.getString(page.titleResId))
                    .putExtra("URL_KEY", activity.getString(page.urlResId)));
        } else if (TrackingEvent.signOutEvent().name.equals(message.name)) {
            // The session ends before the login screen starts; NEW_TASK with CLEAR_TASK empties
            // the back stack, so Back cannot return to the logged-in tabs.
            AppComponentProvider.from(activity).logout();
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.onboarding.OnboardingActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        }
    }
}
