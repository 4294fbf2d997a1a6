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
    public final PresenterModule presenterModule;
    public final Provider<Input> inputProvider;
    public final Provider<PaymentNavigation> uiCallbacksProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<SessionService> sessionServiceProvider;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ActionDispatcherFactory(PresenterModule sf, Provider<Input> provider, Provider<PaymentNavigation> provider2, Provider<Handler> provider3, Provider<EventDispatcher> provider4, Provider<SessionService> provider5) {
        this.presenterModule = sf;
        this.inputProvider = provider;
        this.uiCallbacksProvider = provider2;
        this.handlerProvider = provider3;
        this.eventDispatcherProvider = provider4;
        this.sessionServiceProvider = provider5;
    }

    @Override
    public ActionDispatcher get() {
        return provideInstance(this.presenterModule, this.inputProvider, this.uiCallbacksProvider, this.handlerProvider, this.eventDispatcherProvider, this.sessionServiceProvider);
    }

    public static ActionDispatcherFactory create(PresenterModule sf, Provider<Input> provider, Provider<PaymentNavigation> provider2, Provider<Handler> provider3, Provider<EventDispatcher> provider4, Provider<SessionService> provider5) {
        return new ActionDispatcherFactory(sf, provider, provider2, provider3, provider4, provider5);
    }

    public static ActionDispatcher provideInstance(PresenterModule sf, Provider<Input> provider, Provider<PaymentNavigation> provider2, Provider<Handler> provider3, Provider<EventDispatcher> provider4, Provider<SessionService> provider5) {
        // Providers are resolved in argument order, before createPresenter runs.
        return provideService(sf, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    public static ActionDispatcher provideService(PresenterModule sf, Input input, PaymentNavigation uiCallbacks, Handler handler, EventDispatcher eventDispatcher, SessionService sessionService) {
        ActionDispatcher dispatcher = sf.createPresenter(input, uiCallbacks, handler, eventDispatcher, sessionService);
        // A null result from createPresenter is rejected with this message instead of being
        // returned.
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
