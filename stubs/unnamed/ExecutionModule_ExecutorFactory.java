// Stand-in for the transport runtime's executor module: create() provides the single background
// thread that runs transport work.
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutionModule_ExecutorFactory {
    public static Factory<Executor> create() {
        return Executors::newSingleThreadExecutor;
    }
}
