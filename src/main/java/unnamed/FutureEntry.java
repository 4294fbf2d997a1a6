/*
 * Wraps one ListenableFuture; cancel passes true, so a task that is already running is
 * interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future kept in a FutureRegistry; cancel stops it.
 */
public final class FutureEntry {
    public final ListenableFuture<?> future;

    public FutureEntry(ListenableFuture<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }
}
