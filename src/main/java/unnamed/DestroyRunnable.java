/*
 * Holds an EngineSession so that its destroy call can be posted to run later.
 */
package unnamed;

public final class DestroyRunnable implements Runnable {

  public final EngineSession view;

  public DestroyRunnable(EngineSession view) {
    this.view = view;
  }

  public static Runnable create(EngineSession view) {
    return new DestroyRunnable(view);
  }

  @Override
  public final void run() {
    view.destroy();
  }
}
