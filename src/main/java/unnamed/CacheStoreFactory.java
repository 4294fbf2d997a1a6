package unnamed;

import android.content.Context;

/**
 * Every get() resolves all three providers again and builds a new CacheStore, so nothing is cached
 * here.
 */
public final class CacheStoreFactory implements BindingFactory<CacheStore> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Clock> firstProvider;
    public final InstanceProvider<Clock> secondProvider;

    public CacheStoreFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Clock> firstProvider, InstanceProvider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CacheStoreFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<Clock> firstProvider, InstanceProvider<Clock> secondProvider) {
        return new CacheStoreFactory(contextProvider, firstProvider, secondProvider);
    }

    public static CacheStore newInstance(Context context, Clock firstSource, Clock secondSource) {
        return new CacheStore(context, firstSource, secondSource);
    }

    @Override
    public CacheStore get() {
        // The two Clock providers are passed by position, and the order must match the
        // CacheStore constructor.
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
