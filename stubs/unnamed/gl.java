// Stand-in for the transport runtime's Uploader factory (R8 name gl).
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class gl {
    public static Factory<fl> a(Provider context, Provider backendRegistry, Provider eventStore,
            Provider workScheduler, Provider executor, Provider guard, Provider clock) {
        return () -> new fl((nm) eventStore.get(), (ll) workScheduler.get(), (Executor) executor.get(),
                (Clock) clock.get());
    }
}
