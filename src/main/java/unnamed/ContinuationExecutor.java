package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationExecutor<TResult, TContinuationResult>
  implements TaskListener<TResult>
{
  public final Executor executor;
  public final ContinuationTask<TResult, TContinuationResult> task;
  public final Continuation<TContinuationResult> continuation;

  public ContinuationExecutor(Executor executor, ContinuationTask<TResult, TContinuationResult> task, Continuation<TContinuationResult> continuation)
  {
    this.executor = executor;
    this.task = task;
    this.continuation = continuation;
  }

  @Override
  public final void onComplete(TaskResult<TResult> result)
  {
    // The continuation never runs on the completing thread. It is handed to the executor together
    // with the result.
    this.executor.execute(new ContinuationRunnable(this, result));
  }
}
