/*
 * Executor service base whose submitted tasks are built as ListenableTask objects, so submit
 * results can be returned as ListenableFuture. AbstractExecutorService.submit calls newTaskFor to
 * create the task and then hands it to execute, which subclasses supply.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;

@KeepAlive
public abstract class ListeningAbstractExecutorService extends AbstractExecutorService implements ListeningExecutorService
{
    @Override
    public final ListenableFuture<?> submitListenable(Runnable task) throws RejectedExecutionException
    {
        // This cast relies on super.submit wrapping the task through newTaskFor below, which
        // returns a ListenableTask.
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public final <T> ListenableFuture<T> submitListenable(Callable<T> task) throws RejectedExecutionException
    {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value)
    {
        // The resulting future completes with value once the runnable has run.
        return new ListenableTask<>(runnable, value);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable)
    {
        return new ListenableTask<>(callable);
    }

    @Override
    public Future<?> submit(Runnable task)
    {
        // Routes through submitListenable so plain submit returns the same listenable future type.
        return submitListenable(task);
    }

	@Override
    public <T> Future<T> submit(Runnable task, T result)
    {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task)
    {
        return submitListenable(task);
    }
}
