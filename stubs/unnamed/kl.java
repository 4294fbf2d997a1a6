// Stand-in for the transport runtime's WorkInitializer factory (R8 name kl).
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class kl {
    public static Factory<jl> a(Provider executor, Provider statusOracle, Provider eventBuffer, Provider runner) {
        return () -> new jl((Executor) executor.get(), (StatusOracle) statusOracle.get(),
                (EventBuffer) eventBuffer.get(), (TransactionRunner) runner.get());
    }
}
