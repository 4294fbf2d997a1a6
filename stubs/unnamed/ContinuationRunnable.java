// Stand-in for Play services' Tasks continuation runnable: runs the continuation on the completed task
// and completes the continuation's result with its value or its failure.
package unnamed;

import com.google.android.gms.tasks.Task;

public class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ContinuationExecutor<TResult, TContinuationResult> owner;
    public final Task<TResult> result;

    public ContinuationRunnable(ContinuationExecutor<TResult, TContinuationResult> owner, Task<TResult> result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        TContinuationResult value;
        try {
            value = owner.continuation.then(result);
        } catch (Exception e) {
            // A RuntimeExecutionException is stored as thrown, whereas Play services' Tasks stores
            // its Exception cause instead.
            owner.completionSource.setException(e);
            return;
        }
        owner.completionSource.setResult(value);
    }
}
