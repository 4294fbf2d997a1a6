// Stand-in for the transport runtime's DefaultScheduler factory (R8 name nk).
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class nk {
    public static Factory<mk> a(Provider executor, Provider backendRegistry, Provider workScheduler,
            Provider eventStore, Provider guard) {
        return () -> new mk((Executor) executor.get(), (zj) backendRegistry.get(), (ll) workScheduler.get(),
                (nm) eventStore.get(), (nm) guard.get());
    }
}
