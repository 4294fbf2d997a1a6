package unnamed;

import se.rensavia.androidapp.views.cards.CardsView;

/**
 * Assigns dependencies straight into CardsView fields. Each call overwrites the previous value,
 * and null is not rejected.
 */
public final class CardsViewInjector implements MembersInjector<CardsView> {
    public static void injectActionDispatcher(CardsView instance, ActionDispatcher actionDispatcher) {
        instance.actionDispatcher = actionDispatcher;
    }

    public static void injectPresenter(CardsView instance, CardsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMessenger(CardsView instance, MenuController messenger) {
        instance.messenger = messenger;
    }
}
