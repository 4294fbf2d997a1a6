/*
 * A Dagger factory. Each get call takes the card list, the add-action handler and the event
 * dispatcher from their providers at that moment, in that order, and passes them to
 * SessionModule.provideRouter. A null router from the module throws NullPointerException with the
 * given message instead of being returned. create only wraps the four arguments and makes a new
 * factory on every call.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The tab screen's router; it gets the session's card list for the cards tab's events.
 */
public final class RouterFactory implements Factory<ActionDispatcher> {
    public final SessionModule module;
    public final Provider<CardListContract> cardListProvider;
    public final Provider<AddActionHandler> addActionHandlerProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;

    public RouterFactory(SessionModule module, Provider<CardListContract> cardListProvider, Provider<AddActionHandler> addActionHandlerProvider,
                         Provider<EventDispatcher> eventDispatcherProvider) {
        this.module = module;
        this.cardListProvider = cardListProvider;
        this.addActionHandlerProvider = addActionHandlerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public ActionDispatcher get() {
        return Preconditions.checkNotNull(
                module.provideRouter(cardListProvider.get(), addActionHandlerProvider.get(), eventDispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RouterFactory create(SessionModule module, Provider<CardListContract> cardListProvider,
                                       Provider<AddActionHandler> addActionHandlerProvider,
                                       Provider<EventDispatcher> eventDispatcherProvider) {
        return new RouterFactory(module, cardListProvider, addActionHandlerProvider, eventDispatcherProvider);
    }
}
