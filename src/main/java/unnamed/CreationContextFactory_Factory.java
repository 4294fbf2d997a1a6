/*
 * Builds CreationContextFactory instances for the dependency graph. get resolves the three
 * providers and passes them to newInstance. The static methods let generated code make one without
 * a factory instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

/**
 * Every get() resolves all three providers again and builds a new CreationContextFactory, so
 * nothing is cached here.
 */
public final class CreationContextFactory_Factory implements Factory<CreationContextFactory> {
    /**
     * Resolved again on every get, so the context, or a new one, is supplied each time.
     */
    public final Provider<Context> contextProvider;
    public final Provider<Clock> wallClockProvider;
    public final Provider<Clock> monotonicClockProvider;

    public CreationContextFactory_Factory(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public static CreationContextFactory_Factory create(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
        return new CreationContextFactory_Factory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    /**
     * Lets a caller that already holds the three values skip the providers.
     */
    public static CreationContextFactory newInstance(Context context, Clock wallClock, Clock monotonicClock) {
        return new CreationContextFactory(context, wallClock, monotonicClock);
    }

    @Override
    public CreationContextFactory get() {
        // The two Clock providers are passed by position, and the order must match the
        // CreationContextFactory constructor.
        return newInstance(this.contextProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get());
    }
}
