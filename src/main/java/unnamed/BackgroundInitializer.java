/*
 * ensureContextsScheduled returns at once. The work runs later on the executor, where the
 * transaction makes loading the contexts and scheduling them one unit against the store.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * At start-up, schedules an upload for every context that still has events, inside one
 * transaction on the executor.
 */
public class BackgroundInitializer {
    public final Executor executor;
    public final StatusOracle statusOracle;
    public final EventBuffer eventBuffer;
    public final TransactionRunner transactionRunner;

    public BackgroundInitializer(Executor executor, StatusOracle statusOracle, EventBuffer eventBuffer,
            TransactionRunner transactionRunner) {
        this.executor = executor;
        this.statusOracle = statusOracle;
        this.eventBuffer = eventBuffer;
        this.transactionRunner = transactionRunner;
    }

    public void ensureContextsScheduled() {
        executor.execute(() -> transactionRunner.runInTransaction(() -> {
            for (TransportContext context : statusOracle.loadActiveContexts()) {
                // An empty context list schedules nothing.
                eventBuffer.schedule(context, 1);
            }
            // The transaction body must return a value; null is returned since scheduling is its
            // only effect.
            return null;
        }));
    }
}
