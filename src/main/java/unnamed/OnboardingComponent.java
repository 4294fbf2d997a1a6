/*
 * Dependency-injection component for the onboarding screens. The Builder collects an
 * OnboardingModule, an AuthServiceModule and a parent AppComponent. The constructor wires
 * providers in dependency order, and the inject methods then push presenters, services and
 * controllers into the activity and views. Providers backed by the parent call through to it on
 * every get, while module-made objects are wrapped in DoubleCheck, so each is created once and
 * shared for the life of this component.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.views.onboarding.LoginView;
import se.rensavia.androidapp.views.onboarding.OnboardingActivity;
import se.rensavia.androidapp.views.onboarding.RegisterView;

public final class OnboardingComponent implements OnboardingComponentApi {
    /**
     * Cached, so every get returns the same UiActions instance, which getNavigator also exposes.
     */
    public Provider<UiActions> uiActionsProvider;
    public ConfigProvider configProvider;
    public ApiProvider apiProvider;
    public SessionProvider sessionProvider;
    public EventBusProvider eventBusProvider;
    public HandlerProvider handlerProvider;
    /**
     * Cached dispatcher built from UiActions, the auth service, the event bus and the handler;
     * RegisterView and getDispatcher share it.
     */
    public Provider<ActionDispatcher> actionDispatcherProvider;
    public Provider<AuthService> authServiceProvider;

    /**
     * Cached presenter injected into all three targets, so the activity and both views share one
     * instance.
     */
    public Provider<BankIdPresenter> bankIdPresenterProvider;

    public Provider<MenuController> menuControllerProvider;

    /**
     * Wiring happens once here, and the builder must already hold module, serviceHelper and
     * component, which build guarantees.
     */
    public OnboardingComponent(OnboardingComponent.Builder builder) {
        initialize(builder);
    }

    public static OnboardingComponent.Builder builder() {
        return new OnboardingComponent.Builder();
    }

    /**
     * Order matters: each provider must be assigned before any factory that takes it as an
     * argument. apiProvider and configProvider come before authServiceProvider. uiActions,
     * authService, eventBus and handler come before actionDispatcherProvider. Session, config, api
     * and actionDispatcher come before bankIdPresenterProvider.
     */
    public final void initialize(final OnboardingComponent.Builder builder) {
        // These providers only hold the parent component, so creating them has no side effects.
        this.sessionProvider = new SessionProvider(builder.component);
        this.configProvider = new ConfigProvider(builder.component);
        this.apiProvider = new ApiProvider(builder.component);
        // DoubleCheck wraps the module factory so that the first get builds the object and later
        // gets reuse it, even across threads.
        this.uiActionsProvider =
                DoubleCheck.provider(
                        UiActionsModule_GetUiActionsFactory.create(
                                builder.module));
        this.authServiceProvider =
                DoubleCheck.provider(
                        AuthServiceFactory.create(
                                builder.serviceHelper, apiProvider, configProvider));
        this.eventBusProvider = new EventBusProvider(builder.component);
        this.handlerProvider = new HandlerProvider(builder.component);
        this.actionDispatcherProvider =
                DoubleCheck.provider(
                        OnboardingModule_ProvideActionDispatcherFactory.create(
                                builder.module,
                                uiActionsProvider,
                                authServiceProvider,
                                eventBusProvider,
                                handlerProvider));
        this.bankIdPresenterProvider =
                DoubleCheck.provider(
                        OnboardingModule_ProvideBankIdPresenterFactory.create(
                                builder.module,
                                sessionProvider,
                                configProvider,
                                apiProvider,
                                actionDispatcherProvider));
        // Depends only on the module, so it needs no other provider wired first.
        this.menuControllerProvider =
                DoubleCheck.provider(
                        OnboardingModule_ProvideMenuControllerFactory.create(
                                builder.module));
    }

    @Override
    public UiActions getNavigator() {
        // The first call creates the UiActions through the module, and later calls return the
        // cached object.
        return uiActionsProvider.get();
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
        injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(LoginView loginView) {
        injectLoginView(loginView);
    }

    @Override
    public void inject(RegisterView registerView) {
        injectRegisterView(registerView);
    }

    /**
     * The activity gets the presenter, the auth service and the menu controller; because all three
     * providers cache, repeated injections hand over the same objects.
     */
    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
        OnboardingActivityInjector.injectBankIdPresenter(instance, bankIdPresenterProvider.get());
        OnboardingActivityInjector.injectAuthService(instance, authServiceProvider.get());
        OnboardingActivityInjector.injectMenuController(instance, menuControllerProvider.get());
        return instance;
    }

    /**
     * LoginView gets no auth service and no dispatcher, only the shared presenter and menu
     * controller.
     */
    public final LoginView injectLoginView(LoginView instance) {
        LoginViewInjector.injectBankIdPresenter(instance, bankIdPresenterProvider.get());
        LoginViewInjector.injectMenuController(instance, menuControllerProvider.get());
        return instance;
    }

    public final RegisterView injectRegisterView(RegisterView instance) {
        // RegisterView is the only target that receives the action dispatcher directly.
        RegisterViewInjector.injectActionDispatcher(instance, actionDispatcherProvider.get());
        RegisterViewInjector.injectBankIdPresenter(instance, bankIdPresenterProvider.get());
        RegisterViewInjector.injectMenuController(instance, menuControllerProvider.get());
        return instance;
    }

    @Override
    public ActionDispatcher getDispatcher() {
        // Returns the same dispatcher instance that RegisterView receives.
        return actionDispatcherProvider.get();
    }

    /**
     * Forwards to the parent AppComponent on every get, with no caching here.
     */
    public static class SessionProvider implements Provider<AppComponentProvider> {
        public final AppComponent component;

        public SessionProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppComponentProvider get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message if the
            // parent returns null, so a missing dependency fails at get time.
            return Preconditions.checkNotNull(
                    component.getAppComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<Prefs> {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Prefs get() {
            return Preconditions.checkNotNull(
                    component.getPrefs(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApiProvider implements Provider<Api> {
        public final AppComponent component;

        public ApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Api get() {
            return Preconditions.checkNotNull(
                    component.getApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class EventBusProvider implements Provider<EventDispatcher> {
        public final AppComponent component;

        public EventBusProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public EventDispatcher get() {
            return Preconditions.checkNotNull(
                    component.getEventDispatcher(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class HandlerProvider implements Provider<Handler> {
        public final AppComponent component;

        public HandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Handler get() {
            return Preconditions.checkNotNull(
                    component.getHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the inputs for the component; the setters reject null at once, while build checks
     * for values that were never set.
     */
    public static final class Builder {
        public OnboardingModule module;

        public AuthServiceModule serviceHelper;

        public Builder() {
        }

        /**
         * module and component are required. serviceHelper falls back to a new AuthServiceModule when
         * unset.
         */
        public OnboardingComponentApi build() {
            if (module == null) {
                throw new IllegalStateException(OnboardingModule.class.getCanonicalName() + " must be set");
            }
            if (serviceHelper == null) {
                // Only the auth module has a default, created with no arguments.
                this.serviceHelper = new AuthServiceModule();
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OnboardingComponent(this);
        }

        public Builder setModule(OnboardingModule module) {
            // A null argument throws a NullPointerException here, before build is ever reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Parent component that supplies session, prefs, API, event dispatcher and handler to the
         * providers above.
         */
        public AppComponent component;
    }
}
