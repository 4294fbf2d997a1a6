package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} that returns {@link ListenableFuture} instances.
 */
public interface ListeningExecutorService extends ExecutorService {
    /**
     * These return ExecutorService's submissions as ListenableFuture, so callers get one
     * without casting.
     */
    ListenableFuture<?> submitListenable(Runnable runnable);

    <T> ListenableFuture<T> submitListenable(Callable<T> callable);
}
