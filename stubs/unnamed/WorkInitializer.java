// Stand-in for the transport runtime's WorkInitializer: the BackgroundInitializer the runtime
// starts with.
package unnamed;

import java.util.concurrent.Executor;

public class WorkInitializer extends BackgroundInitializer {
    public WorkInitializer(Executor executor, StatusOracle statusOracle, EventBuffer eventBuffer,
            TransactionRunner runner) {
        super(executor, statusOracle, eventBuffer, runner);
    }
}
