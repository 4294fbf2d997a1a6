/*
 * One-shot holder of a value: state moves once from 0 either to 1 through setValue or to -1
 * through cancel. Callbacks registered while the state is 0 are queued and run on that move, and
 * all of them are then dropped. State changes and callback runs all happen under lock.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@Keep2
public class ValueFuture<T> implements SettableValue<T> {

  public final Object lock = new Object();

  public final int getState() {
    return state;
  }

  public int state = 0;  // 0 = unset | 1 = value set | -1 = canceled

  public T value;

  public final BlockingQueue<Waiter> pending = new LinkedBlockingQueue<>();

  /**
   * Once the state is settled, a new callback runs at once on the calling thread while the lock is
   * still held.
   */
  @Override public final void addCallbacks(Callback<T> success, CancelListener cancel) {
    synchronized (lock) {
      if (state == 1) {
        success.onValue(value);
      } else if (state == -1) {
        cancel.run();
      } else if (state == 0) {
        pending.add(new Waiter(this, success, cancel));
      }
    }
  }

  public final void cancel() {
    synchronized (lock) {
      if (state == 0) {
        state = -1;
        for (Waiter waiter : pending) {
          waiter.cancel.run();
        }
        pending.clear();
      } else {
        // Cancelling after the value has been set, or cancelling twice, throws.
        throw new UnsupportedOperationException();
      }
    }
  }

  @Override public final void setValue(T value) {
    synchronized (lock) {
      if (state == 0) {
        this.value = value;
        state = 1;
        for (Waiter waiter : pending) {
          waiter.success.onValue(value);
        }
        pending.clear();
      } else {
        // A second setValue, or a setValue after cancel, throws.
        throw new UnsupportedOperationException();
      }
    }
  }
}
