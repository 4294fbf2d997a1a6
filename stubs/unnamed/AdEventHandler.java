// Stand-in for the ads SDK's remote event handler base (unnamed.EventHandler is datatransport's):
// receives one event.
package unnamed;

import android.os.RemoteException;

public abstract class AdEventHandler {
    public abstract void onEvent(EventData data) throws RemoteException;
}
