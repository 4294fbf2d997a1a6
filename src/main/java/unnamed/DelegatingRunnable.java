package unnamed;

/**
 * Holds fixed arguments so Presenter.execute can be posted to a scheduler or executor. Every run
 * passes the same four values.
 */
public final class DelegatingRunnable implements Runnable {

  public final Presenter presenter;
  public final TransportContext request;
  public final ErrorCallback callback;
  public final Scheduler scheduler;

  public DelegatingRunnable(
      Presenter presenter, TransportContext request, ErrorCallback sent,
      Scheduler scheduler) {
    this.presenter = presenter;
    this.request = request;
    this.callback = sent;
    this.scheduler = scheduler;
  }

  public static Runnable create(Presenter presenter, TransportContext request, ErrorCallback sent,
      Scheduler scheduler) {
    return new DelegatingRunnable(presenter, request, sent, scheduler);
  }

  @Override
  public void run() {
    Presenter.execute(presenter, request, callback, scheduler);
  }
}
