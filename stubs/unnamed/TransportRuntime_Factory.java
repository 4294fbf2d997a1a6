// Stand-in for the TransportRuntime factory.
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransportRuntime_Factory {
    /**
     * Returns a lambda, not a TransportRuntime_Factory instance as Dagger generates; each get()
     * still builds a new runtime.
     */
    public static Factory<TransportRuntime> create(Provider wallClock, Provider uptimeClock, Provider scheduler,
            Provider uploader, Provider initializer) {
        return () -> new TransportRuntime((Clock) wallClock.get(), (Clock) uptimeClock.get(),
                (DefaultScheduler) scheduler.get(), (Uploader) uploader.get(), (WorkInitializer) initializer.get());
    }
}
