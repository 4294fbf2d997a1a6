// Stand-in for the transport runtime's Uploader factory.
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class Uploader_Factory {
    public static Factory<Uploader> create(Provider context, Provider backendRegistry, Provider eventStore,
            Provider workScheduler, Provider executor, Provider guard, Provider clock) {
        // Unlike the real factory, this drops context, backendRegistry and guard.
        return () -> new Uploader((SQLiteEventStore) eventStore.get(), (JobInfoScheduler) workScheduler.get(),
                (Executor) executor.get(), (Clock) clock.get());
    }
}
