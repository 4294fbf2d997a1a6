/*
 * Turns three providers into a SessionService through SessionServiceModule. The calls form a
 * chain: get and the static provideSessionService read the providers, and provideSession calls the
 * module with plain values and rejects null. Callers that already hold the values can call
 * provideSession directly and skip the providers.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Each get() reads all three providers and asks the module for a SessionService. Nothing is cached
 * here.
 */
public final class SessionServiceModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  /**
   * The module is kept for the factory's whole life; only the providers are read on each call.
   */
  public final SessionServiceModule module;

  public final Provider<SessionModel> sessionProvider;

  public final Provider<Api> apiProvider;

  /**
   * Supplies Prefs, which reaches the module as its config argument.
   */
  public final Provider<Prefs> configProvider;

  public SessionServiceModule_ProvideSessionServiceFactory(
      SessionServiceModule module,
      Provider<SessionModel> sessionProvider,
      Provider<Api> apiProvider,
      Provider<Prefs> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SessionService get() {
    return provideSessionService(module, sessionProvider, apiProvider, configProvider);
  }

  public static SessionServiceModule_ProvideSessionServiceFactory create(
      SessionServiceModule module,
      Provider<SessionModel> sessionProvider,
      Provider<Api> apiProvider,
      Provider<Prefs> configProvider) {
    // Only stores its arguments; no provider is read until get.
    return new SessionServiceModule_ProvideSessionServiceFactory(module, sessionProvider, apiProvider, configProvider);
  }

  public static SessionService provideSessionService(
      SessionServiceModule module,
      Provider<SessionModel> sessionProvider,
      Provider<Api> apiProvider,
      Provider<Prefs> configProvider) {
    // Providers are read in the order session, api, config on every call.
    return provideSession(module, sessionProvider.get(), apiProvider.get(), configProvider.get());
  }

  public static SessionService provideSession(
      SessionServiceModule instance, SessionModel sessionModel, Api api, Prefs config) {
    // The module builds a new CustomerDataPresenter each time, so two gets give two services.
    SessionService service = instance.provideSessionService(sessionModel, api, config);
    // A null from the module fails here with NullPointerException, not later where the service is
    // used.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
