// Stand-in for Play services' Tasks Continuation: turns a completed task into the next value.
package unnamed;

public interface ContinuationTask<TResult, TContinuationResult> {
    TContinuationResult then(TaskResult<TResult> result) throws Exception;
}
