package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} that returns {@link ListenableFuture} instances.
 */
public interface ListeningExecutorService extends ExecutorService {
    /**
     * These overrides narrow ExecutorService's return types, so callers get a ListenableFuture
     * without casting.
     */
    ListenableFuture<?> submit(Runnable runnable);

    <T> ListenableFuture<T> submit(Callable<T> callable);
}
