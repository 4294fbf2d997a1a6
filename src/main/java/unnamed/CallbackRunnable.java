/*
 * Wraps a DeferredTask as a Runnable, so that running it passes the task to the static
 * DeferredTask.execute.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
  public final DeferredTask target;

  public CallbackRunnable(DeferredTask target) {
    this.target = target;
  }

  public static Runnable create(DeferredTask target) {
    return new CallbackRunnable(target);
  }

  @Override
  public void run() {
    DeferredTask.execute(target);
  }
}
