package unnamed;

import android.content.Context;

import com.segment.analytics.Analytics;

import dagger.internal.Preconditions;

/**
 * Wires CurrencyConverterFragment from an ApiProvider. Every value taken from apiProvider is
 * checked for null.
 */
public final class ServiceComponent2 implements Component {

  @Override
  public void inject(CurrencyConverterFragment target) {
    injectMembers(target);
  }

  @Override
  public Prefs prefs() {
    // A null Prefs from apiProvider is rejected with the given message.
    return Preconditions.checkNotNull(apiProvider.getPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  /** Holder of dependencies for {@link ServiceComponent2}. */
  public static final class Builder {

    /** Creates new instance of {@link ServiceComponent2.Builder}. */
    public Builder() {
    }

    public ModuleFactory module;

    public static ModuleFactory getModule(Builder builder) {
      return builder.module;
    }

    public AppComponent apiComponent;

    public static AppComponent getApiComponent(Builder builder) {
      return builder.apiComponent;
    }

    /**
     * Set the {@link ApiProvider} provider for {@link ServiceComponent2}.
     *
     * @param apiProvider {@link ApiProvider} component.
     */
    public ServiceComponent2.Builder setApiComponent(AppComponent apiProvider) {
      // A null ApiProvider is rejected when set, not later when build runs.
      this.apiComponent = Preconditions.checkNotNull(apiProvider);
      return this;
    }

    /**
     * Creates new instance of {@link ServiceComponent2} using {@link ServiceComponent2.Builder}.
     * This method should be called after all dependencies have been set.
     *
     * @return new instance of {@link ServiceComponent2}.
     */
    public Component build() {
      // The module is optional and defaults to a new ModuleFactory. apiComponent is required.
      if (module == null) {
        this.module = new ModuleFactory();
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiProvider.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponent2(this);
    }
  }

  public ModuleFactory module;

  public AppComponent apiProvider;

  public final void initialize(final ServiceComponent2.Builder builder) {
    this.module = Builder.getModule(builder);
    this.apiProvider = Builder.getApiComponent(builder);
  }

  public final PricingPresenter provideService() {
    // A new SessionService is built for every injection.
    return ServiceFactory3.provideSessionService(this.module, Preconditions.checkNotNull(this.apiProvider.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CurrencyConverterFragment injectMembers(CurrencyConverterFragment instance) {
    // Fields are injected in order: the session service first, then the decimal format.
    CurrencyConverterFragmentInjector.injectSessionService(instance, provideService());
    CurrencyConverterFragmentInjector.injectDecimalFormat(instance, Preconditions.checkNotNull(this.apiProvider.getDecimalFormat(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public Analytics analytics() {
    // The app component is the Application (RensaviaApp), whose Segment client this is.
    return Analytics.with((Context) apiProvider);
  }

  @Override
  public ScreenTracker pricingView() {
    return new ScreenTracker((Context) apiProvider);
  }

  public ServiceComponent2(final ServiceComponent2.Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }
}
