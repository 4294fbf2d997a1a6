package unnamed;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Component whose providers are all built once in initialize and read back by c() and d().
 */
public final class DaggerAppComponent extends mj {
    public Provider<Executor> executor;
    public Provider<nm> cursorMappingProvider;
    public Provider<Context> context;
    public Provider<zk> schedulerProvider;
    public Provider<ll> taskSchedulerProvider;

    public Provider storeProvider;
    public Provider<mk> presenterProvider;
    public Provider<fl> factoryProvider;
    public Provider<jl> initializerProvider;
    public Provider cacheStoreProvider;
    public Provider<lj> lifecycleProvider;
    public Provider storeFactoryProvider;

    private DaggerAppComponent(Context context) {
        initialize(context);
    }

    /**
     * Call a(Context) on the returned builder before a(); the builder holds no default context.
     */
    public static mj.a builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from fields assigned on earlier lines, so moving a
     * line above its inputs passes null in their place.
     */
    public final void initialize(final Context context) {
        executor = DoubleCheck.provider(ej.a());
        this.context = InstanceFactory.create(context);
        cacheStoreProvider = xj.a(this.context, SingletonFactory.getInstance(), zm.a());
        this.storeProvider = DoubleCheck.provider(zj.a(this.context, cacheStoreProvider));
        storeFactoryProvider = um.a(this.context, rl.a(), sl.a());
        cursorMappingProvider = DoubleCheck.provider(om.a(SingletonFactory.getInstance(), zm.a(), tl.a(), storeFactoryProvider));
        schedulerProvider = qk.a(SingletonFactory.getInstance());
        taskSchedulerProvider = sk.a(this.context, cursorMappingProvider, schedulerProvider, zm.a());
        // cursorMappingProvider is passed twice here and fills two separate parameters.
        presenterProvider = nk.a(executor, storeProvider, taskSchedulerProvider, cursorMappingProvider, cursorMappingProvider);
        factoryProvider = gl.a(this.context, storeProvider, cursorMappingProvider, taskSchedulerProvider, executor, cursorMappingProvider, SingletonFactory.getInstance());
        initializerProvider = kl.a(executor, cursorMappingProvider, taskSchedulerProvider, cursorMappingProvider);
        lifecycleProvider = DoubleCheck.provider(nj.a(SingletonFactory.getInstance(), zm.a(), presenterProvider, factoryProvider, initializerProvider));
    }

    @Override
    public ol c() {
        return cursorMappingProvider.get();
    }

    @Override
    public lj d() {
        return lifecycleProvider.get();
    }

    public static final class Builder implements mj.a {
        public Context context;

        @Override
        public mj a() {
            // context must already be set through a(Context) or setContext, because the field
            // starts as null.
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new DaggerAppComponent(context);
        }

        @Override
        public mj.a a(Context context) {
            setContext(context);
            return this;
        }

        private Builder() {
        }

        public Builder setContext(Context context) {
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }
    }
}
