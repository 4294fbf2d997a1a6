/*
 * Notifies the owner's listener that the ad failed to load, passing code 1. A null listener is
 * skipped, and a RemoteException is logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class NotifyAdFailedRunnable implements Runnable {
    public final AdLoadCallbacks owner;

    public NotifyAdFailedRunnable(AdLoadCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdLoadCallbacks.getListener(owner) != null) {
            try {
                AdLoadCallbacks.getListener(owner).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
