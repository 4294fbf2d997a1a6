/*
 * Creates a new AuthService over the Api on every call and keeps no instance itself.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

/**
 * Provides the onboarding screen's AuthService (built through AuthServiceFactory).
 */
public class AuthServiceModule {
    public AuthService provideAuthService(Api api, Prefs prefs) {
        return new AuthService(api);
    }
}
