/*
 * Builder collects an optional ModuleFactory and a required AppComponent. build fills in a default
 * module and fails without the app component, and the constructor copies both into fields. inject
 * fills a CurrencyConverterFragment with a fresh PricingPresenter built on the app component's
 * Api, and with the app component's DecimalFormat. prefs, analytics and screenTracker expose
 * app-level services through the same AppComponent, which must also be a Context for the last two.
 */
package unnamed;

import android.content.Context;

import com.segment.analytics.Analytics;

import dagger.internal.Preconditions;

/**
 * Wires CurrencyConverterFragment from an ApiProvider. Every value taken from apiProvider is
 * checked for null.
 */
public final class PricingComponent implements Component {

  @Override
  public void inject(CurrencyConverterFragment target) {
    injectMembers(target);
  }

  @Override
  public Prefs prefs() {
    // A null Prefs from apiProvider is rejected with the given message.
    return Preconditions.checkNotNull(apiProvider.getPrefs(), "Cannot return null from a non-@Nullable component method");
  }

  /** Holder of dependencies for {@link PricingComponent}. */
  public static final class Builder {

    /** Creates new instance of {@link PricingComponent.Builder}. */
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
     * Set the {@link ApiProvider} provider for {@link PricingComponent}.
     *
     * @param apiProvider {@link ApiProvider} component.
     */
    public PricingComponent.Builder setApiComponent(AppComponent apiProvider) {
      // A null ApiProvider is rejected when set, not later when build runs.
      this.apiComponent = Preconditions.checkNotNull(apiProvider);
      return this;
    }

    /**
     * Creates new instance of {@link PricingComponent} using {@link PricingComponent.Builder}.
     * This method should be called after all dependencies have been set.
     *
     * @return new instance of {@link PricingComponent}.
     */
    public Component build() {
      // The module is optional and defaults to a new ModuleFactory. apiComponent is required.
      if (module == null) {
        this.module = new ModuleFactory();
      }
      if (apiComponent == null) {
        throw new IllegalStateException(ApiProvider.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor copies its fields at once, so later changes to
      // the builder do not reach this component.
      return new PricingComponent(this);
    }
  }

  public ModuleFactory module;

  public AppComponent apiProvider;

  public final void initialize(final PricingComponent.Builder builder) {
    // After build, module is never null here, because build fills in a default first.
    this.module = Builder.getModule(builder);
    this.apiProvider = Builder.getApiComponent(builder);
  }

  public final PricingPresenter providePricingPresenter() {
    // A new PricingPresenter is built for every injection.
    return PricingPresenterFactory.providePricingPresenter(this.module, Preconditions.checkNotNull(this.apiProvider.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CurrencyConverterFragment injectMembers(CurrencyConverterFragment instance) {
    // Fields are injected in order: the presenter first, then the decimal format.
    CurrencyConverterFragmentInjector.injectPresenter(instance, providePricingPresenter());
    // The DecimalFormat is read from the app component on each injection and rejected if null.
    CurrencyConverterFragmentInjector.injectDecimalFormat(instance, Preconditions.checkNotNull(this.apiProvider.getDecimalFormat(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public Analytics analytics() {
    // The app component is the Application (RensaviaApp), whose Segment client this is.
    return Analytics.with((Context) apiProvider);
  }

  @Override
  public ScreenTracker screenTracker() {
    // A new ScreenTracker is made on every call; an AppComponent that is not a Context throws
    // ClassCastException at this cast.
    return new ScreenTracker((Context) apiProvider);
  }

  public PricingComponent(final PricingComponent.Builder builder) {
    // Only assigns fields from the builder; nothing is created until inject or an accessor is
    // called.
    initialize(builder);
  }

  public static Builder builder() {
    // Each call returns a new empty Builder, so builders are never shared.
    return new Builder();
  }
}
