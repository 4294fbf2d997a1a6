// Stand-in for the ads SDK's future helpers as the web view creator calls them: a completed future,
// and an asynchronous transform run on an executor.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class FutureUtils {
    public static <V> AdFuture<V> immediateFuture(V value) {
        AdSettableFuture<V> future = new AdSettableFuture<>();
        future.setResult(value);
        return future;
    }

    public static <I, O> AdFuture<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function,
            Executor executor) {
        final AdSettableFuture<O> result = new AdSettableFuture<>();
        final ListenableFuture<O> transformed = Futures.transformAsync(input, function, executor);
        transformed.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    result.setResult(Futures.getDone(transformed));
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                } catch (RuntimeException e) {
                    result.setException(e);
                }
            }
        }, MoreExecutors.directExecutor());
        return result;
    }
}
