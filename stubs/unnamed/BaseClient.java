// Stand-in for Play services' BaseGmsClient (not used by the app): only its connection callbacks
// interface.
package unnamed;

import android.os.Bundle;

public class BaseClient {

    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
