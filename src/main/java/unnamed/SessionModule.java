/*
 * Module for the tab screen. Each provide method builds a new object on every call, and those that
 * depend on the activity are bound to the TabActivity given at construction.
 */
package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

import se.rensavia.androidapp.views.tab.TabActivity;

/**
 * Builds the tab screen's objects for ViewComponent; those that need the activity get the one given
 * to the constructor.
 */
public class SessionModule {
    public final TabActivity activity;

    public SessionModule(TabActivity activity) {
        this.activity = activity;
    }

    public MenuController provideMenuController() {
        // A new controller on each call, built over the activity.
        return new MenuControllerImpl(activity);
    }

    public LifecycleHelper provideLifecycleHelper(MenuController menuController) {
        return new LifecycleHelper(activity, menuController);
    }

    public AddActionHandler provideAddActionHandler() {
        return new AddActionHandler();
    }

    public ActionDispatcher provideRouter(CardListContract cardList, AddActionHandler addActionHandler, EventDispatcher eventDispatcher) {
        // TabRouter's constructor points addActionHandler.router at the new router, so the handler
        // passed in here is the one tied to this router.
        return new TabRouter(activity, cardList, addActionHandler, eventDispatcher);
    }

    /** The cards tab's presenter, registered as a card list listener on cardList (as PresenterModule does). */
    public CardsPresenter provideCardsPresenter(CardListContract cardList) {
        CardsPresenterImpl cardsPresenter = new CardsPresenterImpl(cardList);
        // Each call registers one more presenter with cardList, so calling this twice leaves two
        // listeners.
        cardList.addCardListener(cardsPresenter);
        return cardsPresenter;
    }

    /** The home tab's presenter. */
    public HomePresenter providePresenter(SessionService sessionService, DecimalFormat format) {
        return new HomePresenter(sessionService, format);
    }

    /** The settings tab's presenter. */
    public SessionService provideSessionService(SessionModel session, Api api, Prefs prefs) {
        // Builds a new CustomerDataPresenter per call, a different instance from the one
        // ServiceComponent caches.
        return new CustomerDataPresenter(session, api, prefs);
    }

    public PaymentHistoryPresenter providePaymentHistoryPresenter(SessionService sessionService, DecimalFormat format) {
        // The history presenter loads through the same SessionService type as the home presenter.
        return new PaymentHistoryPresenter(sessionService, format);
    }
}
