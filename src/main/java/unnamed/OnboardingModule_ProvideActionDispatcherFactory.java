/*
 * Adapts OnboardingModule.provideActionDispatcher into a Dagger Factory. It keeps the module and
 * one provider per argument, and each get() pulls fresh values from all four providers, calls the
 * module and rejects a null result.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideActionDispatcherFactory implements Factory<ActionDispatcher> {
    /**
     * The module whose provide method supplies each result.
     */
    public final OnboardingModule module;
    public final Provider<UiActions> uiActionsProvider;
    public final Provider<AuthService> authServiceProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<Handler> handlerProvider;

    public OnboardingModule_ProvideActionDispatcherFactory(OnboardingModule module,
            Provider<UiActions> uiActionsProvider, Provider<AuthService> authServiceProvider,
            Provider<EventDispatcher> eventDispatcherProvider, Provider<Handler> handlerProvider) {
        this.module = module;
        this.uiActionsProvider = uiActionsProvider;
        this.authServiceProvider = authServiceProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public ActionDispatcher get() {
        // Providers are read in argument order: UI actions, auth service, event dispatcher,
        // handler. A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideActionDispatcher(uiActionsProvider.get(),
                        authServiceProvider.get(), eventDispatcherProvider.get(), handlerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor: it stores the providers without calling them, so nothing is built
     * until get().
     */
    public static OnboardingModule_ProvideActionDispatcherFactory create(OnboardingModule module,
            Provider<UiActions> uiActionsProvider, Provider<AuthService> authServiceProvider,
            Provider<EventDispatcher> eventDispatcherProvider, Provider<Handler> handlerProvider) {
        return new OnboardingModule_ProvideActionDispatcherFactory(module, uiActionsProvider,
                authServiceProvider, eventDispatcherProvider, handlerProvider);
    }
}
