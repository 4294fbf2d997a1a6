// Stand-in for Play services' Task: a result that is complete, with a value or a failure.
package unnamed;

public class TaskResult<TResult> {
    public final TResult result;
    public final Exception exception;

    public TaskResult(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
