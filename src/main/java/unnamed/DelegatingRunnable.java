package unnamed;

/**
 * Holds fixed arguments so RegisteredBackends.execute can be posted to a scheduler or executor.
 * Every run passes the same four values.
 */
public final class DelegatingRunnable implements Runnable {

  public final RegisteredBackends backends;
  public final TransportContext request;
  public final ErrorCallback callback;
  public final Scheduler scheduler;

  public DelegatingRunnable(
      RegisteredBackends backends, TransportContext request, ErrorCallback sent,
      Scheduler scheduler) {
    this.backends = backends;
    this.request = request;
    this.callback = sent;
    this.scheduler = scheduler;
  }

  public static Runnable create(RegisteredBackends backends, TransportContext request, ErrorCallback sent,
      Scheduler scheduler) {
    return new DelegatingRunnable(backends, request, sent, scheduler);
  }

  @Override
  public void run() {
    RegisteredBackends.execute(backends, request, callback, scheduler);
  }
}
