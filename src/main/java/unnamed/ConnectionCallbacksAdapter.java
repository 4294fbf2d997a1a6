/*
 * Adapts a GoogleApiClient.ConnectionCallbacks to the BaseGmsClient.BaseConnectionCallbacks
 * interface, passing each connection and suspension event unchanged to the wrapped callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Forwards connection events to the wrapped connection callbacks. */
public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {

  /**
   * Every event is forwarded here without being checked or filtered.
   */
  public final GoogleApiClient.ConnectionCallbacks callbacks;

  public ConnectionCallbacksAdapter(GoogleApiClient.ConnectionCallbacks callbacks) {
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
