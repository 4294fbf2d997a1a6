// Stand-in for the transport runtime's WorkInitializer factory.
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class WorkInitializer_Factory {
    /**
     * Returns a lambda, not a WorkInitializer_Factory instance as Dagger generates; each get()
     * still builds a new initializer.
     */
    public static Factory<WorkInitializer> create(Provider executor, Provider statusOracle, Provider eventBuffer,
            Provider runner) {
        return () -> new WorkInitializer((Executor) executor.get(), (StatusOracle) statusOracle.get(),
                (EventBuffer) eventBuffer.get(), (TransactionRunner) runner.get());
    }
}
