// Stand-in for the transport runtime's DefaultScheduler factory.
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class DefaultScheduler_Factory {
    public static Factory<DefaultScheduler> create(Provider executor, Provider backendRegistry,
            Provider workScheduler, Provider eventStore, Provider guard) {
        // The providers are raw, so one of the wrong type fails with ClassCastException only when
        // get() runs.
        return () -> new DefaultScheduler((Executor) executor.get(), (MetadataBackendRegistry) backendRegistry.get(),
                (JobInfoScheduler) workScheduler.get(), (SQLiteEventStore) eventStore.get(),
                (SQLiteEventStore) guard.get());
    }
}
