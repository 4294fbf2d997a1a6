// Stand-in for Play services' Tasks continuation runnable: runs the continuation on the completed task
// and completes the continuation's result with its value or its failure.
package unnamed;

public class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ContinuationExecutor<TResult, TContinuationResult> owner;
    public final TaskResult<TResult> result;

    public ContinuationRunnable(ContinuationExecutor<TResult, TContinuationResult> owner, TaskResult<TResult> result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        TContinuationResult value;
        try {
            value = owner.task.then(result);
        } catch (Exception e) {
            owner.continuation.setException(e);
            return;
        }
        owner.continuation.setResult(value);
    }
}
