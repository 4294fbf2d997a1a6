/*
 * Session-level dependency graph: ComponentBuilder collects a required SessionModelModule, an
 * optional SessionServiceModule and required AppDependencies, and build hands itself to the
 * constructor. initialize wraps AppDependencies getters in small Provider adapters, feeds them
 * into CardListFactory and SessionServiceFactory, and memoizes both results with DoubleCheck, so
 * getCardList and getUseCase each yield one instance per component. The other getters forward
 * straight to AppDependencies on every call and reject null results.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.content.Context;
import android.os.Handler;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Default implementation of the component.
 */
public final class ServiceComponent implements SessionComponent {

    /**
     * Kept so getSessionModel can ask it directly on each call.
     */
    public SessionModelModule module;
    /**
     * Read by every pass-through getter and by the getPrefs method reference given to the use case
     * factory.
     */
    public AppDependencies dependencies;
    public ContextProvider contextProvider;
    public HandlerProvider handlerProvider;
    public SessionModelFactory sessionModelProvider;
    /**
     * Typed as the nested ApiProvider class below, which shadows the ApiProvider type of the same
     * name in this package.
     */
    public ApiProvider apiProvider;
    public StorageProvider storeProvider;
    /**
     * Memoized by DoubleCheck: the first get builds the instance and later calls return that same
     * one.
     */
    public Provider<CardListContract> cardListProvider;
    public Provider<SessionService> useCaseProvider;

    public ServiceComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters: the adapter providers must exist before the factories capture them. The
     * adapters read AppDependencies only when their get is called, and this::getPrefs likewise
     * defers to getPrefs at each get, so prefs are looked up and null-checked on demand rather
     * than captured here.
     */
    public final void initialize(final ComponentBuilder builder) {

        this.module = ComponentBuilder.getModule(builder);
        this.dependencies = ComponentBuilder.getDependencies(builder);

        this.contextProvider = new ContextProvider(ComponentBuilder.getDependencies(builder));
        this.handlerProvider = new HandlerProvider(ComponentBuilder.getDependencies(builder));
        this.sessionModelProvider = SessionModelFactory.create(ComponentBuilder.getModule(builder));
        this.apiProvider = new ApiProvider(ComponentBuilder.getDependencies(builder));
        this.storeProvider = new StorageProvider(ComponentBuilder.getDependencies(builder));

        // The repository needs context, handler, session model, api and store. The same wrapped
        // provider serves every getCardList call.
        this.cardListProvider = DoubleCheck.provider(CardListFactory.create(
                ComponentBuilder.getSessionModule(builder),
                contextProvider,
                handlerProvider,
                sessionModelProvider,
                apiProvider,
                storeProvider));

        // The use case needs no context or handler, only the session model, api and prefs.
        this.useCaseProvider = DoubleCheck.provider(SessionServiceFactory.create(
                ComponentBuilder.getSessionModule(builder),
                sessionModelProvider,
                apiProvider,
                this::getPrefs));

    }

    @Override
    public Prefs getPrefs() {
        Prefs prefs = dependencies.getPrefs();
        // checkNotNull throws NullPointerException with this message if AppDependencies returns
        // null; the same guard runs in every pass-through getter and adapter below.
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        return prefs;
    }

    @Override
    public DecimalFormat getDecimalFormat() {
        DecimalFormat format = dependencies.getDecimalFormat();
        Preconditions.checkNotNull(format, "Cannot return null from a non-@Nullable component method");
        return format;
    }

    @Override
    public Api getApi() {
        Api api = dependencies.getApi();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        EventDispatcher dispatcher = dependencies.getEventDispatcher();
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
        return dispatcher;
    }

    @Override
    public PreferenceStore getStorage() {
        PreferenceStore store = dependencies.getStorage();
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }

    /**
     * Reads a different AppDependencies getter than getStorage, though both return
     * PreferenceStore.
     */
    @Override
    public PreferenceStore getPreferences() {
        PreferenceStore store = dependencies.getPreferences();
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }

    @Override
    public SessionModel getSessionModel() {
        // Asks the module on each call rather than going through sessionModelProvider or a
        // DoubleCheck, so nothing is memoized here.
        return SessionModelFactory.provideSessionModel(module);
    }

    @Override
    public CardListContract getCardList() {
        return cardListProvider.get();
    }

    @Override
    public Handler getHandler() {
        Handler handler = dependencies.getHandler();
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
    }

    @Override
    public SessionService getUseCase() {
        // Built on the first call from the session model, api and prefs providers, then the same
        // instance is returned.
        return useCaseProvider.get();
    }

    /**
     * Fields are public and there is no setter for sessionModule, so that module can only be
     * assigned directly; build fills in a default when it is left null.
     */
    public static final class ComponentBuilder {
        public SessionModelModule module;
        public SessionServiceModule sessionModule;
        public AppDependencies dependencies;

        public ComponentBuilder() {
        }

        public static SessionModelModule getModule(ComponentBuilder builder) {
            return builder.module;
        }

        public static AppDependencies getDependencies(ComponentBuilder builder) {
            return builder.dependencies;
        }

        public static SessionServiceModule getSessionModule(ComponentBuilder builder) {
            return builder.sessionModule;
        }

        /**
         * Checks run in order: a missing module fails first, then sessionModule is defaulted, then
         * missing dependencies fail, so a build that fails on dependencies has still stored the
         * default sessionModule. Each successful call makes a new component.
         */
        public SessionComponent build() {
            if (module == null) {
                throw new IllegalStateException(SessionModelModule.class.getCanonicalName()
                        + " must be set");
            }
            if (sessionModule == null) {
                this.sessionModule = new SessionServiceModule();
            }
            if (dependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName()
                        + " must be set");
            }
            return new ServiceComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException instead of at build; returns this for
         * chaining.
         */
        public ComponentBuilder setModule(SessionModelModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public ComponentBuilder setDependencies(AppDependencies dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }
    }

    /**
     * Adapts AppDependencies.getContext to a Provider; each get re-reads and null-checks, and
     * nothing is cached.
     */
    public static class ContextProvider implements Provider<Context> {
        public final AppDependencies dependencies;

        public ContextProvider(AppDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            Context context = dependencies.getContext();
            Preconditions.checkNotNull(context,
                    "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Same adapter shape as ContextProvider, for the Handler.
     */
    public static class HandlerProvider implements Provider<Handler> {
        public final AppDependencies dependencies;

        public HandlerProvider(AppDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Handler get() {
            Handler handler = dependencies.getHandler();
            Preconditions.checkNotNull(handler,
                    "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    public static class ApiProvider implements Provider<Api> {
        public final AppDependencies dependencies;

        public ApiProvider(AppDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Api get() {
            Api api = dependencies.getApi();
            Preconditions.checkNotNull(api,
                    "Cannot return null from a non-@Nullable component method");
            return api;
        }
    }

    /**
     * Reads getStorage, not getPreferences, so the card list factory receives the storage
     * PreferenceStore.
     */
    public static class StorageProvider implements Provider<PreferenceStore> {
        public final AppDependencies dependencies;

        public StorageProvider(AppDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PreferenceStore get() {
            PreferenceStore store = dependencies.getStorage();
            Preconditions.checkNotNull(store,
                    "Cannot return null from a non-@Nullable component method");
            return store;
        }
    }
}
