/*
 * Builds the object graph that fills an AccountActivity's fields. The Builder collects a module
 * and a parent session component, build checks both and passes itself to the constructor, and
 * initialize turns them into providers. The menu, dispatcher and task controller providers are
 * wrapped by DoubleCheck, so each yields one shared instance for this component's lifetime. The
 * three nested adapter providers instead ask the parent again on every get. inject then copies the
 * session model and the two controllers into the activity.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.account.AccountActivity;

/**
 * Wires AccountActivity's dependencies from an AccountModule and a SessionComponent, both of which
 * must be set before build.
 */
public final class AccountComponent implements ActivityInjector {
    /**
     * Memoized through DoubleCheck in initialize, so every get on this component returns the same
     * MenuController.
     */
    public Provider<MenuController> menuControllerProvider;

    public Provider<AccountModule.AccountDispatcher> dispatcherProvider;

    public Provider<TaskController> taskControllerProvider;

    /**
     * Kept so injectActivity can read the session model straight from the parent rather than
     * through sessionProvider.
     */
    public SessionComponent parent;

    /**
     * Unscoped adapters over the parent: each get asks the parent again and throws
     * NullPointerException if the parent returns null.
     */
    public SessionProvider sessionProvider;
    public ApiProvider apiProvider;
    public EventDispatcherProvider eventDispatcherProvider;

    public AccountComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * Called once, from the constructor. dispatcherProvider is built from eventDispatcherProvider,
     * so that adapter must be assigned before it.
     */
    public final void initialize(Builder builder) {
        this.parent = Builder.getParent(builder);
        this.menuControllerProvider = DoubleCheck.provider(AccountModule_ProvideMenuControllerFactory.create(Builder.getModule(builder)));
        this.sessionProvider = new SessionProvider(Builder.getParent(builder));
        this.apiProvider = new ApiProvider(Builder.getParent(builder));
        this.eventDispatcherProvider = new EventDispatcherProvider(Builder.getParent(builder));
        this.dispatcherProvider = DoubleCheck.provider(AccountDispatcherFactory.create(Builder.getModule(builder), this.eventDispatcherProvider));
        // Built last because it depends on the session, api and dispatcher providers, which
        // must already be assigned.
        this.taskControllerProvider = DoubleCheck.provider(TaskControllerProvideFactory.create(Builder.getModule(builder), sessionProvider, apiProvider, dispatcherProvider));
    }

    @Override
    public void inject(AccountActivity injected) {
        injectActivity(injected);
    }

    /**
     * The session model is read from the parent at each injection, not from the memoized graph, so
     * a null model fails here. The two controllers are created on the first get and reused on
     * later injections.
     */
    public final AccountActivity injectActivity(AccountActivity instance) {
        SessionModel sessionModel = this.parent.getSessionModel();
        Preconditions.checkNotNull(sessionModel, "Cannot return null from a non-@Nullable component method");
        AccountActivityInjector.injectSessionModel(instance, sessionModel);
        AccountActivityInjector.injectMenuController(instance, this.menuControllerProvider.get());
        AccountActivityInjector.injectTaskController(instance, this.taskControllerProvider.get());
        return instance;
    }

    /**
     * The setters reject null at once. build reports which value is still missing, checking the
     * module before the parent.
     */
    public static final class Builder {
        public AccountModule module;

        public SessionComponent parent;

        public Builder() {
        }

        /**
         * Static accessors that initialize uses to read the builder's two fields.
         */
        public static SessionComponent getParent(Builder builder) {
            return builder.parent;
        }

        public static AccountModule getModule(Builder builder) {
            return builder.module;
        }

        public Builder accountModule(AccountModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder sessionComponent(SessionComponent parent) {
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        /**
         * Returns the component typed as ActivityInjector, so callers see only inject.
         */
        public ActivityInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            } else if (this.parent == null) {
                throw new IllegalStateException(SessionComponent.class.getCanonicalName() + " must be set");
            } else {
                return new AccountComponent(this);
            }
        }
    }

    /**
     * Holds the parent and delegates on every get, so nothing is cached here. The task controller
     * receives this adapter, so it reads the session model only when that controller itself calls
     * get.
     */
    public static class SessionProvider implements Provider<SessionModel> {
        public final SessionComponent parent;

        public SessionProvider(SessionComponent parent) {
            this.parent = parent;
        }

        @Override
        public SessionModel get() {
            SessionModel instance = this.parent.getSessionModel();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    public static class ApiProvider implements Provider<Api> {
        public final SessionComponent parent;

        public ApiProvider(SessionComponent parent) {
            this.parent = parent;
        }

        @Override
        public Api get() {
            Api instance = this.parent.getApi();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }

    public static class EventDispatcherProvider implements Provider<EventDispatcher> {
        public final SessionComponent parent;

        public EventDispatcherProvider(SessionComponent parent) {
            this.parent = parent;
        }

        @Override
        public EventDispatcher get() {
            EventDispatcher instance = this.parent.getEventDispatcher();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;
        }
    }
}
