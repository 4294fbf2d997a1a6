package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A map from {@code Throwable} keys to lists of their suppressed exceptions.
 */
public final class SuppressedExceptionCache
{
    public final ConcurrentHashMap<ThrowableKey, List<Throwable>> suppressions = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    /**
     * Returns the list stored for exception. When there is none, a new empty list is stored and
     * returned if createNewListIfAbsent, else null. Stale entries are purged first so the map does
     * not keep collected throwables.
     */
    public final List<Throwable> getSuppressed(Throwable exception, boolean createNewListIfAbsent)
    {
        // drop the entries whose references have been enqueued
        for (Reference<? extends Throwable> Reference = referenceQueue.poll(); Reference != null; Reference = referenceQueue.poll())
        {
            suppressions.remove(Reference);
        }

        ThrowableKey ref = new ThrowableKey(exception, null);
        List<Throwable> throwables = suppressions.get(ref);
        if (!createNewListIfAbsent || throwables != null) {
            return throwables;
        }
        List<Throwable> newList = new Vector<>(2);
        throwables = suppressions.putIfAbsent(new ThrowableKey(exception, referenceQueue), newList);
        return throwables == null ? newList : throwables;
    }
}
