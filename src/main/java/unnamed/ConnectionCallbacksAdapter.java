package unnamed;

import android.os.Bundle;

/** Forwards connection events to the wrapped connection callbacks. */
public final class ConnectionCallbacksAdapter implements BaseClient.BaseConnectionCallbacks {

  /**
   * Each event is passed straight through. A null callbacks object fails on the first event.
   */
  public final ClientEvents.ConnectionCallbacks callbacks;

  public ConnectionCallbacksAdapter(ClientEvents.ConnectionCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    callbacks.onConnected(connectionHint);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    callbacks.onConnectionSuspended(cause);
  }
}
