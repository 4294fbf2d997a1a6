package unnamed;

import javax.inject.Provider;

import android.content.Context;

/**
 * Every get() resolves all three providers again and builds a new CreationContextFactory, so
 * nothing is cached here.
 */
public final class CreationContextFactory_Factory implements ValueFactory<CreationContextFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;

    public CreationContextFactory_Factory(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CreationContextFactory_Factory create(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
        return new CreationContextFactory_Factory(contextProvider, firstProvider, secondProvider);
    }

    public static CreationContextFactory newInstance(Context context, Clock firstSource, Clock secondSource) {
        return new CreationContextFactory(context, firstSource, secondSource);
    }

    @Override
    public CreationContextFactory get() {
        // The two Clock providers are passed by position, and the order must match the
        // CreationContextFactory constructor.
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
