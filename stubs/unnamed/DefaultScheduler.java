// Stand-in for the transport runtime's DefaultScheduler: on the executor, checks the backend is
// known and schedules the context's upload inside a transaction.
package unnamed;

import java.util.concurrent.Executor;

public class DefaultScheduler {
    public final Executor executor;
    public final MetadataBackendRegistry backendRegistry;
    public final JobInfoScheduler workScheduler;
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore guard;

    public DefaultScheduler(Executor executor, MetadataBackendRegistry backendRegistry,
            JobInfoScheduler workScheduler, SQLiteEventStore eventStore, SQLiteEventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    /**
     * Unlike the transport runtime's DefaultScheduler, no event is persisted to eventStore, and
     * the callback hears only of failures.
     */
    public void schedule(TransportContext transportContext, ErrorCallback callback) {
        executor.execute(() -> {
            try {
                backendRegistry.contextFor(transportContext.getBackendName());
                guard.runInTransaction(() -> {
                    workScheduler.schedule(transportContext, 1);
                    return null;
                });
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }
}
