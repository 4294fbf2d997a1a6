package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The tab screen's router; it gets the session's cards (Input) for the cards tab's events.
 */
public final class RouterFactory implements Factory<ActionDispatcher> {
    public final SessionModule module;
    public final Provider<Input> inputProvider;
    public final Provider<AddActionHandler> addActionHandlerProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;

    public RouterFactory(SessionModule module, Provider<Input> inputProvider, Provider<AddActionHandler> addActionHandlerProvider,
                         Provider<EventDispatcher> eventDispatcherProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
        this.addActionHandlerProvider = addActionHandlerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public ActionDispatcher get() {
        return Preconditions.checkNotNull(
                module.provideRouter(inputProvider.get(), addActionHandlerProvider.get(), eventDispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RouterFactory create(SessionModule module, Provider<Input> inputProvider,
                                       Provider<AddActionHandler> addActionHandlerProvider,
                                       Provider<EventDispatcher> eventDispatcherProvider) {
        return new RouterFactory(module, inputProvider, addActionHandlerProvider, eventDispatcherProvider);
    }
}
