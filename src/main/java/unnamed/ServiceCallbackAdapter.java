/*
 * Forwards a service result to its click listener, calling onAdClicked only when the result
 * carries one.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallbackAdapter implements ServiceCallback {

	public ServiceCallbackAdapter(ServiceConfig config) {}

	@Override
	public final void handleResult(ServiceResult result) throws RemoteException {

		AdClickListener adClickListener = result.clickListener;
		if (adClickListener != null){
			adClickListener.onAdClicked();
		}
	}
}
