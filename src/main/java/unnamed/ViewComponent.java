/*
 * Dagger-style component that builds presenters and helpers for the tab screens and injects them
 * into five views. Builder insists on a SessionModule and a SessionComponent. The private
 * constructor then runs initialize, which wraps module factories in DoubleCheck providers and
 * adapts SessionComponent getters through small nested providers that reject null. Each injectX
 * method pulls objects from those providers and hands them to the view's injector, and each inject
 * override forwards to one of them.
 */
package unnamed;

import java.text.DecimalFormat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.androidapp.views.settings.SettingsView;
import se.rensavia.androidapp.views.tab.TabActivity;

/**
 * Fields are filled once by initialize. DoubleCheck-wrapped providers give one instance per
 * component; the nested adapters query SessionComponent on every get.
 */
public final class ViewComponent implements TabComponent {
  public SessionModelProvider sessionModelProvider;
  /**
   * Holds one shared AddActionHandler, which both the router factory and injectTab draw on.
   */
  public Provider<AddActionHandler> addActionHandlerProvider;
  /**
   * Built from SettingsPresenterFactory and read only by injectSettings, which hands its value to
   * the view as the presenter.
   */
  public Provider<SessionService> settingsPresenterProvider;
  public DecimalFormatProvider decimalFormatProvider;
  public Provider<PaymentHistoryPresenter> paymentHistoryPresenterProvider;
  public Provider<CardsPresenter> cardsPresenterProvider;
  public ApiProvider apiProvider;
  public PrefsProvider prefsProvider;
  /**
   * Holds the DoubleCheck provider built by RouterFactory, so all four content views receive its
   * single instance.
   */
  public Provider<ActionDispatcher> routerProvider;
  public Provider<LifecycleHelper> lifecycleHelperProvider;
  public Provider<HomePresenter> homePresenterProvider;
  public EventDispatcherProvider eventDispatcherProvider;
  public Provider<MenuController> menuControllerProvider;
  public SessionServiceProvider sessionServiceProvider;
  public CardListProvider cardListProvider;

  
  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked to be
   * non-null.
   */
  private ViewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; sessionModule and componentDependencies must both be set before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call captures the current value of the fields passed to it, so a provider passed
   * before its own assignment would be captured as null.
   */
  public final void initialize(final Builder builder) {
    this.menuControllerProvider = DoubleCheck.provider(MenuControllerFactory.create(Builder.getSessionModule(builder)));
    // Needs menuControllerProvider, so this line must stay after the one above.
    this.lifecycleHelperProvider = DoubleCheck.provider(LifecycleHelperFactory.create(Builder.getSessionModule(builder), menuControllerProvider));
    // Its only consumer inside initialize is RouterFactory below, which is why it is assigned
    // before the router.
    this.addActionHandlerProvider = DoubleCheck.provider(AddActionHandlerFactory.create(Builder.getSessionModule(builder)));
    // This provider supplies the card list from the dependencies.
    this.cardListProvider = new CardListProvider(Builder.getComponentDependencies(builder));
    // A plain adapter without DoubleCheck, so every get asks SessionComponent again.
    this.eventDispatcherProvider = new EventDispatcherProvider(Builder.getComponentDependencies(builder));
    // The Router needs the card list, add-action handler and event dispatcher providers, so all
    // three are assigned before this line.
    this.routerProvider =
        DoubleCheck.provider(
            RouterFactory.create(
                Builder.getSessionModule(builder),
                cardListProvider,
                addActionHandlerProvider,
                eventDispatcherProvider));
    // Shares cardListProvider with the router, so both read the card list from the same
    // SessionComponent.
    this.cardsPresenterProvider =
        DoubleCheck.provider(CardsPresenterFactory.create(Builder.getSessionModule(builder), cardListProvider));
    // Calls dependencies.getUseCase on every get.
    this.sessionServiceProvider = new SessionServiceProvider(Builder.getComponentDependencies(builder));
    // DecimalFormatProvider supplies the DecimalFormat from the dependencies.
    this.decimalFormatProvider = new DecimalFormatProvider(Builder.getComponentDependencies(builder));
    // sessionServiceProvider and decimalFormatProvider must be assigned before this factory and
    // the payment-history factory.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenterFactory.create(Builder.getSessionModule(builder), sessionServiceProvider, decimalFormatProvider));
    this.paymentHistoryPresenterProvider =
        DoubleCheck.provider(PaymentHistoryPresenterFactory.create(Builder.getSessionModule(builder), sessionServiceProvider, decimalFormatProvider));
    // These three adapters are used only by the settings presenter factory below.
    this.sessionModelProvider = new SessionModelProvider(Builder.getComponentDependencies(builder));
    this.apiProvider = new ApiProvider(Builder.getComponentDependencies(builder));
    this.prefsProvider = new PrefsProvider(Builder.getComponentDependencies(builder));
    // sessionModelProvider, apiProvider and prefsProvider supply the SessionModel, Api and Prefs in
    // that order.
    this.settingsPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(
                Builder.getSessionModule(builder),
                sessionModelProvider,
                apiProvider,
                prefsProvider));
  }

  /**
   * CardsView is the only view that also gets the menu controller, which it takes from
   * menuControllerProvider just as TabActivity does.
   */
  public final CardsView injectCards(CardsView instance) {
    // routerProvider is DoubleCheck-wrapped, so this view and the Home, PaymentHistory and
    // Settings views all get the same router.
    CardsViewInjector.injectActionDispatcher(instance, routerProvider.get());
    CardsViewInjector.injectPresenter(instance, cardsPresenterProvider.get());
    CardsViewInjector.injectMenuController(instance, menuControllerProvider.get());
    return instance;
  }

  public final HomeView injectHome(HomeView instance) {
    // The first get builds the home presenter; later calls on this component reuse it.
    HomeViewMembersInjector.injectPresenter(instance, homePresenterProvider.get());
    HomeViewMembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public final PaymentHistoryView injectPaymentHistory(PaymentHistoryView instance) {
    // Built from the same session service and decimal format providers as the home presenter.
    PaymentHistoryViewInjector.injectPresenter(instance, paymentHistoryPresenterProvider.get());
    PaymentHistoryViewInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public final SettingsView injectSettings(SettingsView instance) {
    // Settings presenter whose factory received the SessionModel, Api and Prefs adapters.
    SettingsViewMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    SettingsViewMembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public final TabActivity injectTab(TabActivity instance) {
    // TabActivity gets no presenter or router, only the lifecycle helper, menu controller and
    // add-action handler.
    TabActivityInjector.injectLifecycleHelper(instance, lifecycleHelperProvider.get());
    TabActivityInjector.injectMenuController(instance, menuControllerProvider.get());
    TabActivityInjector.injectAddActionHandler(instance, addActionHandlerProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingsView view) {
    injectSettings(view);
  }

  @Override
  public void inject(HomeView view) {
    injectHome(view);
  }

  @Override
  public void inject(TabActivity activity) {
    injectTab(activity);
  }

  @Override
  public void inject(CardsView view) {
    injectCards(view);
  }

  @Override
  public void inject(PaymentHistoryView view) {
    injectPaymentHistory(view);
  }

  /**
   * Adapts SessionComponent.getDecimalFormat to Provider; get throws through
   * Preconditions.checkNotNull when the dependency returns null.
   */
  public static class DecimalFormatProvider implements Provider<DecimalFormat> {
    public final SessionComponent dependencies;

    public DecimalFormatProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DecimalFormat get() {
      DecimalFormat instance = dependencies.getDecimalFormat();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern as DecimalFormatProvider, backed by getUseCase.
   */
  public static class SessionServiceProvider implements Provider<SessionService> {
    public final SessionComponent dependencies;

    public SessionServiceProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SessionService get() {
      SessionService instance = dependencies.getUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, backed by getPrefs.
   */
  public static class PrefsProvider implements Provider<Prefs> {
    public final SessionComponent dependencies;

    public PrefsProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Prefs get() {
      Prefs instance = dependencies.getPrefs();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * get() returns the session's card list.
   */
  public static class CardListProvider implements Provider<CardListContract> {
    public final SessionComponent dependencies;

    public CardListProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CardListContract get() {
      // Nothing is cached, and a null card list throws instead of being returned.
      CardListContract instance = dependencies.getCardList();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, backed by getSessionModel.
   */
  public static class SessionModelProvider implements Provider<SessionModel> {
    public final SessionComponent dependencies;

    public SessionModelProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SessionModel get() {
      SessionModel instance = dependencies.getSessionModel();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, backed by getApi.
   */
  public static class ApiProvider implements Provider<Api> {
    public final SessionComponent dependencies;

    public ApiProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Api get() {
      Api instance = dependencies.getApi();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern, backed by getEventDispatcher.
   */
  public static class EventDispatcherProvider implements Provider<EventDispatcher> {
    public final SessionComponent dependencies;

    public EventDispatcherProvider(SessionComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EventDispatcher get() {
      EventDispatcher instance = dependencies.getEventDispatcher();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The setters reject null at once and build rejects any input left unset, so initialize never
   * reads a null module or dependency.
   */
  public static final class Builder {
    private SessionModule sessionModule;

    private SessionComponent componentDependencies;

    private Builder() {}

    public Builder sessionModule(SessionModule sessionModule) {
      // A null argument throws here rather than later at build.
      Preconditions.checkNotNull(sessionModule);
      this.sessionModule = sessionModule;
      return this;
    }

    public Builder componentDependencies(SessionComponent componentDependencies) {
      Preconditions.checkNotNull(componentDependencies);
      this.componentDependencies = componentDependencies;
      return this;
    }

    public TabComponent build() {
      // For example, builder().componentDependencies(c).build() throws here with SessionModule's
      // canonical name in the message.
      if (sessionModule == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      if (componentDependencies == null) {
        throw new IllegalStateException(SessionComponent.class.getCanonicalName() + " must be set");
      }
      return new ViewComponent(this);
    }

    /**
     * initialize reads the builder only through these two accessors.
     */
    public static SessionModule getSessionModule(Builder builder) {
      return builder.sessionModule;
    }

    public static SessionComponent getComponentDependencies(Builder builder) {
      return builder.componentDependencies;
    }
  }
}
