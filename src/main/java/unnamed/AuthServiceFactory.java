/*
 * Dagger factory for AuthService. get pulls an Api and a Prefs from their providers on every call,
 * passes them to AuthServiceModule.provideAuthService and checks that the result is not null. The
 * static create and provideInstance let generated code use it with or without holding an instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;

public final class AuthServiceFactory implements Factory<AuthService> {

    /**
     * Held for the factory's lifetime; each get reuses this module but asks the providers afresh.
     */
    public final AuthServiceModule module;
    public final Provider<Api> apiProvider;
    public final Provider<Prefs> prefsProvider;

    public AuthServiceFactory(AuthServiceModule module, Provider<Api> apiProvider,
                          Provider<Prefs> prefsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AuthService get() {
        // Each get() calls both providers again, and nothing is cached in this factory.
        return provideInstance(module, apiProvider, prefsProvider);
    }

    /**
     * Only wraps the three arguments; no provider is called until get.
     */
    public static AuthServiceFactory create(AuthServiceModule module,
                                        Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
        return new AuthServiceFactory(module, apiProvider, prefsProvider);
    }

    public static AuthService provideInstance(AuthServiceModule module,
                                              Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
        // Both providers are resolved before the module is asked, so any failure there comes
        // first.
        return provide(module, apiProvider.get(), prefsProvider.get());
    }

    public static AuthService provide(AuthServiceModule instance,
                                      Api api,
                                      Prefs prefs) {
        // The module receives the already-resolved Api and Prefs, not the providers.
        AuthService authService = instance.provideAuthService(api, prefs);
        // A null from the module is rejected here rather than returned. Callers of get() and
        // provide() never receive null.
        Preconditions.checkNotNull(authService,
                "Cannot return null from a non-@Nullable @Provides method");
        return authService;
    }
}
