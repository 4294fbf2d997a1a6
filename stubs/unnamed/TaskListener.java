// Stand-in for Play services' Tasks completion listener: told when a task completes.
package unnamed;

public interface TaskListener<TResult> {
    void onComplete(TaskResult<TResult> result);
}
