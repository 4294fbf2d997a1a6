/*
 * Dagger-style factory that gets a SessionService from a SessionServiceModule. get forwards to
 * provide, which reads the session, api and prefs providers and calls provideSessionService. That
 * method asks the module and rejects a null result. The static create and provide methods let
 * generated code use it without building an instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

public final class SessionServiceFactory implements Factory<SessionService> {

  public final SessionServiceModule module;
  public final Provider<SessionModel> sessionProvider;
  public final Provider<Api> apiProvider;
  public final Provider<Prefs> prefsProvider;

  public SessionServiceFactory(
          SessionServiceModule module, Provider<SessionModel> sessionProvider,
          Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionService get() {
    return provide(module, sessionProvider, apiProvider, prefsProvider);
  }

  public static SessionServiceFactory create(
          SessionServiceModule module, Provider<SessionModel> sessionProvider,
          Provider<Api> apiProvider, Provider<Prefs> prefsProvider) {
    return new SessionServiceFactory(module, sessionProvider, apiProvider, prefsProvider);
  }

  public static SessionService provide(
          SessionServiceModule instance,
          Provider<SessionModel> sessionProvider,
          Provider<Api> apiProvider,
          Provider<Prefs> prefsProvider) {
    // Providers are resolved here, once per call, so each get may pass the module new instances.
    return provideSessionService(
        instance, sessionProvider.get(), apiProvider.get(), prefsProvider.get());
  }

  public static SessionService provideSessionService(
          SessionServiceModule instance,
          SessionModel sessionModel,
          Api api,
          Prefs prefs) {
    SessionService sessionService = instance.provideSessionService(sessionModel, api, prefs);
    // If the module method returns null, this throws NullPointerException with this message,
    // because the method is not marked nullable.
    Preconditions.checkNotNull(
        sessionService,
        "Cannot return null from a non-@Nullable @Provides method");
    return sessionService;
  }
}
