/*
 * Wraps OnboardingModule.provideBankIdPresenter as a Dagger Factory. Each get() resolves the
 * session, prefs, api and dispatcher providers, passes them to the module and rejects a null
 * result.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;

public final class OnboardingModule_ProvideBankIdPresenterFactory implements Factory<BankIdPresenter> {
    public final OnboardingModule module;
    /**
     * Typed as AppComponentProvider; its value fills the module's sessionManager parameter.
     */
    public final Provider<AppComponentProvider> sessionProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<Api> apiProvider;
    /**
     * Read on every get(), so whether presenters share a dispatcher depends on what this provider
     * returns.
     */
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public OnboardingModule_ProvideBankIdPresenterFactory(OnboardingModule module,
            Provider<AppComponentProvider> sessionProvider, Provider<Prefs> prefsProvider,
            Provider<Api> apiProvider, Provider<ActionDispatcher> actionDispatcherProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.prefsProvider = prefsProvider;
        this.apiProvider = apiProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public BankIdPresenter get() {
        // Every call makes a new presenter through the module, reading the providers in parameter
        // order; a null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideBankIdPresenter(sessionProvider.get(),
                        prefsProvider.get(), apiProvider.get(), actionDispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public static OnboardingModule_ProvideBankIdPresenterFactory create(OnboardingModule module,
            Provider<AppComponentProvider> sessionProvider, Provider<Prefs> prefsProvider,
            Provider<Api> apiProvider, Provider<ActionDispatcher> actionDispatcherProvider) {
        return new OnboardingModule_ProvideBankIdPresenterFactory(module, sessionProvider, prefsProvider,
                apiProvider, actionDispatcherProvider);
    }
}
