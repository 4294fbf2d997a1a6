/*
 * Builds a HomePresenter for dependency injection by taking the current SessionService and
 * DecimalFormat from their providers and passing them to SessionModule.providePresenter, which
 * must not return null. Nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

/**
 * Builds a HomePresenter from SessionModule, fetching both providers again on every get call.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final SessionModule module;
  public final Provider<SessionService> sessionServiceProvider;
  public final Provider<DecimalFormat> formatProvider;

  public HomePresenterFactory(
      SessionModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<DecimalFormat> formatProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get asks the providers and the module again; whether that yields a new presenter
    // depends on them.
    return provideInstance(module, sessionServiceProvider, formatProvider);
  }

  public static HomePresenterFactory create(
      SessionModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<DecimalFormat> formatProvider) {
    return new HomePresenterFactory(module, sessionServiceProvider, formatProvider);
  }

  public static HomePresenter provideInstance(
      SessionModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<DecimalFormat> formatProvider) {
    return provideHomePresenter(module, sessionServiceProvider.get(), formatProvider.get());
  }

  /**
   * Takes values that are already resolved, so it can be used where the service and the format are
   * at hand without providers.
   */
  public static HomePresenter provideHomePresenter(
      SessionModule instance,
      SessionService sessionService,
      DecimalFormat format) {
    // A null presenter from the module is rejected with the given message.
    return Preconditions.checkNotNull(instance.providePresenter(sessionService, format), "Cannot return null from a non-@Nullable @Provides method");
  }
}
