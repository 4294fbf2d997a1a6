/*
 * Reacts to a custom click by releasing the ad object carried in the event, and does nothing when
 * the event has none.
 */
package unnamed;

import android.os.RemoteException;

public final class AdClickHandler implements CustomClickCallback {
	public AdClickHandler(AdClickTracker adClickTracker) {
	}

	@Override
	public final void onCustomClick(CustomClickEvent clickEvent) throws RemoteException {
		AdObject adObject = clickEvent.ad;
		if(adObject != null) {
			adObject.release();
		}

	}
}
