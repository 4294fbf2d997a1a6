/*
 * Maps each registered future to its FutureEntry in a concurrent map, so futures can be registered
 * from different threads.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The futures running together, each under its own entry; once one wins, a CancelOthersRunnable
 * cancels the rest.
 */
public final class FutureRegistry {
    public final Map<ListenableFuture, FutureEntry> entries = new ConcurrentHashMap<>();

    public FutureEntry register(ListenableFuture future) {
        FutureEntry entry = new FutureEntry(future);
        // Registering the same future again replaces its entry.
        entries.put(future, entry);
        return entry;
    }

    /**
     * Returns the live map, not a copy, so callers see and change the registry itself.
     */
    public static Map<ListenableFuture, FutureEntry> getEntries(FutureRegistry registry) {
        return registry.entries;
    }
}
