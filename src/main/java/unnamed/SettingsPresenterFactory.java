/*
 * Builds the settings presenter through SessionModule.provideSessionService from three providers,
 * reading each one on every get.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * The settings tab's presenter from the tab screen's SessionModule (the session component builds
 * its own through SessionServiceFactory). Nothing is cached here.
 */
public final class SettingsPresenterFactory implements Factory<SessionService> {
    public final SessionModule module;
    public final Provider<SessionModel> sessionProvider;
    public final Provider<Api> apiProvider;
    public final Provider<Prefs> prefsProvider;

    public SettingsPresenterFactory(SessionModule module, Provider<SessionModel> sessionProvider,
                                    Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    public static SettingsPresenterFactory create(SessionModule module, Provider<SessionModel> sessionProvider,
                                                  Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
        return new SettingsPresenterFactory(module, sessionProvider, apiProvider, prefsProvider);
    }

    @Override
    public SessionService get() {
        // Reads the session, Api and prefs in that order. The module builds a new
        // CustomerDataPresenter each time, and a null result throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideSessionService(sessionProvider.get(), apiProvider.get(), prefsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
