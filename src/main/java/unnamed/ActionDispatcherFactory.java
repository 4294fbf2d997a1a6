/*
 * Dagger factory that builds the new-payment flow's ActionDispatcher. get() passes its stored
 * module and providers to provideInstance, which resolves the card list, navigation, Handler,
 * event dispatcher and session service and hands them to provideActionDispatcher. That method
 * calls PresenterModule.createActionDispatcher and checks the result. The static methods let a
 * caller build a dispatcher without a factory instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

/**
 * Nothing is cached here. Every get() resolves all five providers and asks presenterModule for a
 * dispatcher again.
 */
public final class ActionDispatcherFactory implements Factory<ActionDispatcher> {
    /**
     * Read only when get() runs, to call createActionDispatcher.
     */
    public final PresenterModule presenterModule;
    public final Provider<CardListContract> cardListProvider;
    public final Provider<PaymentNavigation> uiCallbacksProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<SessionService> sessionServiceProvider;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ActionDispatcherFactory(PresenterModule presenterModule, Provider<CardListContract> cardListProvider, Provider<PaymentNavigation> uiCallbacksProvider, Provider<Handler> handlerProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<SessionService> sessionServiceProvider) {
        this.presenterModule = presenterModule;
        this.cardListProvider = cardListProvider;
        this.uiCallbacksProvider = uiCallbacksProvider;
        this.handlerProvider = handlerProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    /**
     * Calls createActionDispatcher afresh on each call, so two get() calls on one factory can
     * return two different dispatchers.
     */
    @Override
    public ActionDispatcher get() {
        return provideInstance(this.presenterModule, this.cardListProvider, this.uiCallbacksProvider, this.handlerProvider, this.eventDispatcherProvider, this.sessionServiceProvider);
    }

    /**
     * Same as the constructor, and no argument is checked here either.
     */
    public static ActionDispatcherFactory create(PresenterModule presenterModule, Provider<CardListContract> cardListProvider, Provider<PaymentNavigation> uiCallbacksProvider, Provider<Handler> handlerProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<SessionService> sessionServiceProvider) {
        return new ActionDispatcherFactory(presenterModule, cardListProvider, uiCallbacksProvider, handlerProvider, eventDispatcherProvider, sessionServiceProvider);
    }

    public static ActionDispatcher provideInstance(PresenterModule presenterModule, Provider<CardListContract> cardListProvider, Provider<PaymentNavigation> uiCallbacksProvider, Provider<Handler> handlerProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<SessionService> sessionServiceProvider) {
        // Providers are resolved in argument order, before createActionDispatcher runs.
        return provideActionDispatcher(presenterModule, cardListProvider.get(), uiCallbacksProvider.get(), handlerProvider.get(), eventDispatcherProvider.get(), sessionServiceProvider.get());
    }

    /**
     * Takes values that are already resolved, so a caller holding the dependencies can skip the
     * providers. A null presenterModule throws as soon as createActionDispatcher is called on it.
     */
    public static ActionDispatcher provideActionDispatcher(PresenterModule presenterModule, CardListContract cardList, PaymentNavigation uiCallbacks, Handler handler, EventDispatcher eventDispatcher, SessionService sessionService) {
        ActionDispatcher dispatcher = presenterModule.createActionDispatcher(cardList, uiCallbacks, handler, eventDispatcher, sessionService);
        // A null result from createActionDispatcher is rejected with this message instead of being
        // returned.
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
