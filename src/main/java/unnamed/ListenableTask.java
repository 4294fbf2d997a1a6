/*
 * FutureTask calls done once the task finishes, fails or is cancelled, which runs every registered
 * listener on its executor. Guava's ExecutionList runs listeners added after that point right
 * away, so a late listener still runs once.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask whose listeners run once it is done.
 */
public class ListenableTask<V> extends FutureTask<V> implements ListenableFuture<V> {

    public final ExecutionList executionList = new ExecutionList();

    public ListenableTask(Callable<V> callable) {
        super(callable);
    }

    public ListenableTask(Runnable runnable, V result) {
        super(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executionList.add(listener, executor);
    }

    @Override
    protected void done() {
        executionList.execute();
    }
}
