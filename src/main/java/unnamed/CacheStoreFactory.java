package unnamed;

import android.content.Context;

/**
 * Every get() resolves all three providers again and builds a new CacheStore, so nothing is cached
 * here.
 */
public final class CacheStoreFactory implements BindingFactory<CacheStore> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<TimeSource> firstProvider;
    public final InstanceProvider<TimeSource> secondProvider;

    public CacheStoreFactory(InstanceProvider<Context> contextProvider, InstanceProvider<TimeSource> firstProvider, InstanceProvider<TimeSource> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CacheStoreFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<TimeSource> firstProvider, InstanceProvider<TimeSource> secondProvider) {
        return new CacheStoreFactory(contextProvider, firstProvider, secondProvider);
    }

    public static CacheStore newInstance(Context context, TimeSource firstSource, TimeSource secondSource) {
        return new CacheStore(context, firstSource, secondSource);
    }

    @Override
    public CacheStore get() {
        // The two TimeSource providers are passed by position, and the order must match the
        // CacheStore constructor.
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
