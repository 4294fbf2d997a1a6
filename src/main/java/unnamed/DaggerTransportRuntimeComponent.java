/*
 * builder, then setApplicationContext, then build runs initialize once, which wires every
 * provider. The getters then only read providers that are already built. Providers wrapped in
 * DoubleCheck give one shared instance per component, while the others create a new object on each
 * get(), so two consumers of an unwrapped provider receive separate objects. A second component
 * built from another builder has its own singletons.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Component whose providers are all built once in initialize and read back by getEventStore() and
 * getTransportRuntime().
 */
public final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    /**
     * Assigned only in initialize, which the constructor calls, so every field is set before
     * either getter can run.
     */
    public Provider<Executor> executorProvider;
    public Provider<SQLiteEventStore> eventStoreProvider;
    public Provider<Context> contextProvider;
    public Provider<SchedulerConfig> schedulerConfigProvider;
    public Provider<JobInfoScheduler> workSchedulerProvider;

    public Provider backendRegistryProvider;
    public Provider<DefaultScheduler> schedulerProvider;
    public Provider<Uploader> uploaderProvider;
    public Provider<WorkInitializer> initializerProvider;
    public Provider creationContextFactoryProvider;
    public Provider<TransportRuntime> transportRuntimeProvider;
    public Provider schemaManagerProvider;

    private DaggerTransportRuntimeComponent(Context context) {
        initialize(context);
    }

    /**
     * Call setApplicationContext on the returned builder before build(); the builder holds no default
     * context.
     */
    public static TransportRuntimeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from fields assigned on earlier lines, so moving a
     * line above its inputs passes null in their place.
     */
    public final void initialize(final Context context) {
        // Memoized, so the scheduler, uploader and initializer all share one Executor.
        executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        // Wraps the context given to the builder; every get() returns that same object.
        this.contextProvider = InstanceFactory.create(context);
        creationContextFactoryProvider = CreationContextFactory_Factory.create(this.contextProvider, TimeModule_EventClockFactory.getInstance(), TimeModule_UptimeClockFactory.create());
        this.backendRegistryProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(this.contextProvider, creationContextFactoryProvider));
        // Left unwrapped, so each get() makes a new schema manager; only the memoized event store
        // below uses it.
        schemaManagerProvider = SchemaManager_Factory.create(this.contextProvider, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        // Memoized: the event store is a single instance, and getEventStore and every consumer
        // below see that same store.
        eventStoreProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.getInstance(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), schemaManagerProvider));
        schedulerConfigProvider = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.getInstance());
        // Left unwrapped, so the scheduler, uploader and initializer may each receive their own
        // work scheduler instance.
        workSchedulerProvider = SchedulingModule_WorkSchedulerFactory.create(this.contextProvider, eventStoreProvider, schedulerConfigProvider, TimeModule_UptimeClockFactory.create());
        // eventStoreProvider is passed twice here and fills two separate parameters.
        schedulerProvider = DefaultScheduler_Factory.create(executorProvider, backendRegistryProvider, workSchedulerProvider, eventStoreProvider, eventStoreProvider);
        uploaderProvider = Uploader_Factory.create(this.contextProvider, backendRegistryProvider, eventStoreProvider, workSchedulerProvider, executorProvider, eventStoreProvider, TimeModule_EventClockFactory.getInstance());
        initializerProvider = WorkInitializer_Factory.create(executorProvider, eventStoreProvider, workSchedulerProvider, eventStoreProvider);
        // Memoized: repeated getTransportRuntime calls on one component return one runtime.
        transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.getInstance(), TimeModule_UptimeClockFactory.create(), schedulerProvider, uploaderProvider, initializerProvider));
    }

    @Override
    public StatusOracle getEventStore() {
        // Returns the memoized event store typed as a StatusOracle.
        return eventStoreProvider.get();
    }

    @Override
    public TransportRuntime getTransportRuntime() {
        return transportRuntimeProvider.get();
    }

    public static final class Builder implements TransportRuntimeComponent.Builder {
        public Context context;

        @Override
        public TransportRuntimeComponent build() {
            // context must already be set through setApplicationContext or setContext, because the field
            // starts as null.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // The constructor is private, so build is the only way in, and it runs initialize
            // before returning.
            return new DaggerTransportRuntimeComponent(context);
        }

        @Override
        public TransportRuntimeComponent.Builder setApplicationContext(Context context) {
            // Delegates to setContext, so a null context fails here rather than at build.
            setContext(context);
            return this;
        }

        private Builder() {
        }

        public Builder setContext(Context context) {
            // Rejects null when it is set, so a later build fails only if no setter was called at
            // all.
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }
    }
}
