package unnamed;

import java.util.concurrent.Executor;

/** Runs each task directly on the calling thread. */
public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    // Runs on the caller's thread with no queue, so exceptions from the task reach the caller.
    command.run();
  }
}
