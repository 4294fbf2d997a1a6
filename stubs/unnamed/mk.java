// Stand-in for the transport runtime's DefaultScheduler (R8 name mk): on the executor, checks the
// backend is known and schedules the context's upload inside a transaction.
package unnamed;

import java.util.concurrent.Executor;

public class mk {
    public final Executor executor;
    public final zj backendRegistry;
    public final ll workScheduler;
    public final nm eventStore;
    public final nm guard;

    public mk(Executor executor, zj backendRegistry, ll workScheduler, nm eventStore, nm guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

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
