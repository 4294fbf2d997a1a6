package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Component whose providers are all built once in initialize and read back by c() and d().
 */
public final class DaggerAppComponent extends mj {
    public h83<Executor> executor;
    public h83<nm> cursorMappingProvider;
    public h83<Context> context;
    public h83<zk> schedulerProvider;
    public h83<ll> taskSchedulerProvider;

    public h83 storeProvider;
    public h83<mk> presenterProvider;
    public h83<fl> factoryProvider;
    public h83<jl> initializerProvider;
    public h83 cacheStoreProvider;
    public h83<lj> lifecycleProvider;
    public h83 storeFactoryProvider;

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
        executor = ck.a(ej.a());
        this.context = ek.a(context);
        cacheStoreProvider = xj.a(this.context, SingletonFactory.getInstance(), zm.a());
        this.storeProvider = ck.a(zj.a(this.context, cacheStoreProvider));
        storeFactoryProvider = um.a(this.context, rl.a(), sl.a());
        cursorMappingProvider = ck.a(om.a(SingletonFactory.getInstance(), zm.a(), tl.a(), storeFactoryProvider));
        schedulerProvider = qk.a(SingletonFactory.getInstance());
        taskSchedulerProvider = sk.a(this.context, cursorMappingProvider, schedulerProvider, zm.a());
        // cursorMappingProvider is passed twice here and fills two separate parameters.
        presenterProvider = nk.a(executor, storeProvider, taskSchedulerProvider, cursorMappingProvider, cursorMappingProvider);
        factoryProvider = gl.a(this.context, storeProvider, cursorMappingProvider, taskSchedulerProvider, executor, cursorMappingProvider, SingletonFactory.getInstance());
        initializerProvider = kl.a(executor, cursorMappingProvider, taskSchedulerProvider, cursorMappingProvider);
        lifecycleProvider = ck.a(nj.a(SingletonFactory.getInstance(), zm.a(), presenterProvider, factoryProvider, initializerProvider));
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
            fk.a(context, Context.class);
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
            fk.a(context);
            this.context = context;
            return this;
        }
    }
}
