/*
 * Completion listener that, when a task finishes, posts a ContinuationRunnable on the given
 * executor instead of running work on the completing thread. The runnable receives this object,
 * which holds the continuation and the completion source, together with the finished task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ContinuationExecutor<TResult, TContinuationResult>
  implements OnCompleteListener<TResult>
{
  public final Executor executor;
  public final Continuation<TResult, TContinuationResult> continuation;
  public final TaskCompletionSource<TContinuationResult> completionSource;

  public ContinuationExecutor(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> completionSource)
  {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }

  @Override
  public final void onComplete(Task<TResult> result)
  {
    this.executor.execute(new ContinuationRunnable(this, result));
  }
}
