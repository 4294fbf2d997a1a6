// Stand-in for the ads SDK's proxy of a remote INativeContentAd: the ads service is not there, so
// every call fails as a call to a dead service does.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

public class RemoteNativeContentAdProxy extends RemoteBinderProxy implements NativeContentAd {
    public RemoteNativeContentAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    /**
     * No call here sends a transaction over the binder, whereas the SDK's proxy writes each call
     * into a Parcel and transacts it.
     */
    private static RemoteException unavailable() {
        return new RemoteException("The ads service is not available");
    }

    @Override
    public AdChoicesInfo getAdChoicesInfo() throws RemoteException {
        throw unavailable();
    }

    @Override
    public List getImages() throws RemoteException {
        throw unavailable();
    }

    @Override
    public String getCallToAction() throws RemoteException {
        throw unavailable();
    }

    @Override
    public String getBody() throws RemoteException {
        throw unavailable();
    }

    @Override
    public NativeAdImage getImage() throws RemoteException {
        throw unavailable();
    }

    @Override
    public String getAdvertiser() throws RemoteException {
        throw unavailable();
    }

    @Override
    public String getHeadline() throws RemoteException {
        throw unavailable();
    }

    @Override
    public String getPrice() throws RemoteException {
        throw unavailable();
    }

    @Override
    public IVideoController getVideoController() throws RemoteException {
        throw unavailable();
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        throw unavailable();
    }

    @Override
    public IObjectWrapper getAdViewWrapper() throws RemoteException {
        throw unavailable();
    }

    @Override
    public IObjectWrapper getMediaViewWrapper() throws RemoteException {
        throw unavailable();
    }

    @Override
    public boolean performClick(Bundle bundle) throws RemoteException {
        throw unavailable();
    }

    @Override
    public void recordImpression(Bundle bundle) throws RemoteException {
        throw unavailable();
    }

    @Override
    public void reportTouchEvent(Bundle bundle) throws RemoteException {
        throw unavailable();
    }

    @Override
    public void destroy() throws RemoteException {
        throw unavailable();
    }
}
