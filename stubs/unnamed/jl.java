// Stand-in for the transport runtime's WorkInitializer (R8 name jl): the BackgroundInitializer the
// runtime starts with.
package unnamed;

import java.util.concurrent.Executor;

public class jl extends BackgroundInitializer {
    public jl(Executor executor, StatusOracle statusOracle, EventBuffer eventBuffer, TransactionRunner runner) {
        super(executor, statusOracle, eventBuffer, runner);
    }
}
