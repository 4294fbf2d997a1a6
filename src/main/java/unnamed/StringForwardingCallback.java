/*
 * Relays each string message to the stored RemoteListener and logs a RemoteException from that
 * call instead of throwing it; the handler and request given to the constructor are not stored.
 */
package unnamed;

import android.os.RemoteException;

public final class StringForwardingCallback implements RemoteCallback<RemoteResult, Object> {
    public final RemoteListener service;

    public StringForwardingCallback(RemoteRequestHandler instance, RemoteListener service, RemoteRequest request) {
        this.service = service;
    }

    @Override
    public final void onMessage(String tokenResponse) {
        try {
            this.service.onMessage(tokenResponse);
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
    }
}
