// Stand-in for the transport runtime's Uploader: on the executor, drops expired events and
// schedules another attempt while the context still has events.
package unnamed;

import java.util.concurrent.Executor;

public class Uploader {
    public final SQLiteEventStore eventStore;
    public final JobInfoScheduler workScheduler;
    public final Executor executor;
    public final Clock clock;

    public Uploader(SQLiteEventStore eventStore, JobInfoScheduler workScheduler, Executor executor, Clock clock) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.clock = clock;
    }

    public void upload(TransportContext transportContext, int attemptNumber, Runnable callback) {
        // No event is ever sent to a backend here, unlike the transport runtime's Uploader.
        executor.execute(() -> {
            try {
                eventStore.cleanUp();
                for (TransportContext active : eventStore.loadActiveContexts()) {
                    if (active.equals(transportContext)) {
                        workScheduler.schedule(transportContext, attemptNumber + 1);
                    }
                }
            } finally {
                callback.run();
            }
        });
    }
}
