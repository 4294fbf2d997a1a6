package unnamed;

import android.os.RemoteException;

public final class PairNotifier implements Notifier {

  public final String key;
  public final String value;

  public PairNotifier(PairDispatcher dispatcher, String key, String value) {
    this.key = key;
    this.value = value;
  }

  /**
   * Delivers a messages by invoking the correct listener method with the specified data.
   *
   * @param listenerHolder the listener holder whose listener to be notified.
   */
  @Override
  public final void deliver(ListenerHolder listenerHolder) throws RemoteException {

    // A holder with no listener is skipped without error, so this delivery does nothing.
    PairListener listener = listenerHolder.listener;
    if (listener != null) {
      listener.onPair(this.key, this.value);
    }
  }
}
