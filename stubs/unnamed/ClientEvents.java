// Stand-in for Play services' GoogleApiClient (not used by the app): a plain client with its connection
// callback interfaces.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class ClientEvents {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface FailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
