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
  public final Provider<SessionService> contextProvider;
  public final Provider<DecimalFormat> formatProvider;

  public HomePresenterFactory(
      SessionModule module,
      Provider<SessionService> contextProvider,
      Provider<DecimalFormat> formatProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public HomePresenter get() {
    return provideFormatter(module, contextProvider, formatProvider);
  }

  public static HomePresenterFactory create(
      SessionModule module,
      Provider<SessionService> contextProvider,
      Provider<DecimalFormat> formatProvider) {
    return new HomePresenterFactory(module, contextProvider, formatProvider);
  }

  public static HomePresenter provideFormatter(
      SessionModule module,
      Provider<SessionService> contextProvider,
      Provider<DecimalFormat> formatProvider) {
    return formatterFor(module, contextProvider.get(), formatProvider.get());
  }

  public static HomePresenter formatterFor(
      SessionModule instance,
      SessionService preferences,
      DecimalFormat format) {
    // A null presenter from the module is rejected with the given message.
    return Preconditions.checkNotNull(instance.providePresenter(preferences, format), "Cannot return null from a non-@Nullable @Provides method");
  }
}
