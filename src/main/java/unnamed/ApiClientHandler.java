/*
 * Handles messages on the given looper for one owner: what 1 resumes the client, what 2 reconnects
 * it, and any other id is logged as a warning and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiClientHandler extends LooperHandler {
    public final ApiClientOwner owner;

    public ApiClientHandler(ApiClientOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ApiClientOwner.resumeClient(owner);
                return;
            case 2:
                ApiClientOwner.reconnectClient(owner);
                return;
            default:
                int i = msg.what;
                // The 31 passed to the builder only sets its starting capacity; longer text still
                // fits.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return;
        }
    }
}
