/*
 * Fills a CardsView's action dispatcher, presenter and menu controller fields from three
 * providers. injectMembers asks each provider once per call, in that order, and hands each value
 * to a static setter. A caller that already holds the values can use those setters directly.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.rensavia.androidapp.views.cards.CardsView;

public final class CardsViewInjector implements MembersInjector<CardsView> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<CardsPresenter> presenterProvider;
    public final Provider<MenuController> menuControllerProvider;

    public CardsViewInjector(Provider<ActionDispatcher> actionDispatcherProvider,
            Provider<CardsPresenter> presenterProvider, Provider<MenuController> menuControllerProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.presenterProvider = presenterProvider;
        this.menuControllerProvider = menuControllerProvider;
    }

    @Override
    public void injectMembers(CardsView instance) {
        // Whether each call gets a fresh object or a shared one depends on how the provider was
        // built.
        injectActionDispatcher(instance, actionDispatcherProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectMenuController(instance, menuControllerProvider.get());
    }

    /**
     * Writes the field directly, so the CardsView field must be visible to this package.
     */
    public static void injectActionDispatcher(CardsView instance, ActionDispatcher actionDispatcher) {
        instance.actionDispatcher = actionDispatcher;
    }

    public static void injectPresenter(CardsView instance, CardsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMenuController(CardsView instance, MenuController menuController) {
        instance.menuController = menuController;
    }
}
