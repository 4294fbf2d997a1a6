// Stand-in for the ads SDK's executors (zzaoe): the default background executor, and a task run on it
// with its future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool(new AdWorkerThreadFactory("Default"));

    private static final ListeningExecutorService LISTENING = MoreExecutors.listeningDecorator(DEFAULT);

    public static ListenableFuture<?> submit(Runnable task) {
        return LISTENING.submit(task);
    }
}
