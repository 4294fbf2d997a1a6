// Stand-in for the ads SDK's executor helpers (zzaoe.zza): runs a task on the default executor and
// returns its future.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class Executors {
    private static final ListeningExecutorService EXECUTOR = MoreExecutors.listeningDecorator(AdExecutors.DEFAULT);

    public static ListenableFuture<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
