package unnamed;

import javax.inject.Provider;

import android.content.Context;

/**
 * Every get() resolves all three providers again and builds a new CacheStore, so nothing is cached
 * here.
 */
public final class CacheStoreFactory implements ValueFactory<CacheStore> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;

    public CacheStoreFactory(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CacheStoreFactory create(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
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
