/*
 * Broadcast receiver that handles nothing itself: every received context and intent is handed to
 * ScreenStateReceiver.dispatchFrom together with the owning receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final ScreenStateReceiver owner;

    public ConnectivityReceiver(ScreenStateReceiver screenStateReceiver) {
        this.owner = screenStateReceiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenStateReceiver.dispatchFrom(this.owner, context, intent);
    }
}
