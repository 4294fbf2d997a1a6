package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The tab screen's router. ViewComponent also hands it the cards' Input once CardsView is in the
 * build (issue 8).
 */
public final class RouterFactory implements Factory<ActionDispatcher> {
    public final SessionModule module;
    public final Provider<AddActionHandler> addActionHandlerProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;

    public RouterFactory(SessionModule module, Provider<AddActionHandler> addActionHandlerProvider,
                         Provider<EventDispatcher> eventDispatcherProvider) {
        this.module = module;
        this.addActionHandlerProvider = addActionHandlerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public ActionDispatcher get() {
        return Preconditions.checkNotNull(
                module.provideRouter(addActionHandlerProvider.get(), eventDispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RouterFactory create(SessionModule module, Provider<AddActionHandler> addActionHandlerProvider,
                                       Provider<EventDispatcher> eventDispatcherProvider) {
        return new RouterFactory(module, addActionHandlerProvider, eventDispatcherProvider);
    }
}
