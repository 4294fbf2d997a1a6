/*
 * Covers four small future helpers. ValueFuture runs a success or a cancel callback, and
 * FutureTransformTask feeds a source future's outcome through a function into a settable result. A
 * listening executor base makes submit return a ListenableFuture, and CancelOthersRunnable cancels
 * every registered future except one. Every step runs on the test thread, so nothing waits on
 * another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import org.junit.Test;

public class FuturePiecesTest {

    @Test
    public void valueFutureRunsCallbacksOnceSettled() {
        ValueFuture<String> future = new ValueFuture<>();
        List<String> seen = new ArrayList<>();
        future.addCallbacks(seen::add, () -> seen.add("cancelled"));
        future.setValue("v");
        // A callback added after setValue runs at once with the stored value, which is why "late
        // v" follows "v" in the list.
        future.addCallbacks(value -> seen.add("late " + value), () -> seen.add("cancelled"));
        assertEquals(List.of("v", "late v"), seen);
        try {
            // Once a value is set, cancel throws UnsupportedOperationException instead of changing
            // the outcome.
            future.cancel();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        ValueFuture<String> cancelled = new ValueFuture<>();
        cancelled.addCallbacks(seen::add, () -> seen.add("cancelled"));
        cancelled.cancel();
        assertEquals(-1, cancelled.getState());
        // Index two, because the settled future already put "v" and "late v" first.
        assertEquals("cancelled", seen.get(2));
    }

    @Test
    public void transformTaskPassesValuesAndUnwrapsFailures() throws Exception {
        SettableFuture<Integer> source = SettableFuture.create();
        source.set(20);
        SettableResultFuture<Object> result = new SettableResultFuture<>();
        // The function receives the source's value 20, and its result 21 becomes the result
        // future's value.
        new FutureTransformTask(result, value -> (Integer) value + 1, source).run();
        assertEquals(21, result.get());

        SettableFuture<Integer> failing = SettableFuture.create();
        IOException cause = new IOException("down");
        failing.setException(cause);
        SettableResultFuture<Object> failed = new SettableResultFuture<>();
        new FutureTransformTask(failed, value -> value, failing).run();
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            // The source's IOException arrives as the direct cause, not wrapped in a second
            // ExecutionException.
            assertEquals(cause, e.getCause());
        }

        SettableFuture<Integer> stopped = SettableFuture.create();
        stopped.cancel(false);
        SettableResultFuture<Object> cancelled = new SettableResultFuture<>();
        // A cancelled source cancels the result rather than failing it.
        new FutureTransformTask(cancelled, value -> value, stopped).run();
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void executorHandsOutListenableFuturesAndOthersAreCancelled() throws Exception {
        ListeningAbstractExecutorService executor = new ListeningAbstractExecutorService() {
            boolean shutdown;
            public void shutdown() { shutdown = true; }
            public List<Runnable> shutdownNow() { shutdown = true; return new ArrayList<>(); }
            public boolean isShutdown() { return shutdown; }
            public boolean isTerminated() { return shutdown; }
            public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) { return true; }
            // Commands run inline on the calling thread, so the submitted task has finished before
            // submit returns and get never blocks.
            public void execute(Runnable command) { command.run(); }
        };
        Future<String> submitted = executor.submit(() -> "done");
        assertTrue(submitted instanceof ListenableFuture);
        List<String> heard = new ArrayList<>();
        ((ListenableFuture<String>) submitted).addListener(() -> heard.add("listener"), new DirectExecutor());
        assertEquals("done", submitted.get());
        assertEquals(List.of("listener"), heard);

        FutureRegistry registry = new FutureRegistry();
        SettableFuture<String> winner = SettableFuture.create();
        SettableFuture<String> loser = SettableFuture.create();
        registry.register(winner);
        registry.register(loser);
        // Both futures are registered, and only the one passed as the winner is left uncancelled.
        new CancelOthersRunnable(registry, winner).run();
        assertFalse(winner.isCancelled());
        assertTrue(loser.isCancelled());
    }
}
