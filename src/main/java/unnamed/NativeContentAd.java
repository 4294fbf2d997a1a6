/*
 * Binder interface for a native content ad. Its getters return the ad's text fields, images,
 * AdChoices info, video controller, extras and wrapped views. performClick, recordImpression and
 * reportTouchEvent pass event data as a Bundle, and destroy releases the ad. Every method declares
 * RemoteException because calls may cross a process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface NativeContentAd extends IInterface {
    AdChoicesInfo getAdChoicesInfo() throws RemoteException;
    List getImages() throws RemoteException;
    String getCallToAction() throws RemoteException;
    String getBody() throws RemoteException;
    NativeAdImage getImage() throws RemoteException;
    String getAdvertiser() throws RemoteException;
    String getHeadline() throws RemoteException;
    String getPrice() throws RemoteException;
    IVideoController getVideoController() throws RemoteException;
    Bundle getExtras() throws RemoteException;
    IObjectWrapper getAdViewWrapper() throws RemoteException;
    IObjectWrapper getMediaViewWrapper() throws RemoteException;
    boolean performClick(Bundle bundle) throws RemoteException;
    void recordImpression(Bundle bundle) throws RemoteException;
    void reportTouchEvent(Bundle bundle) throws RemoteException;
    void destroy() throws RemoteException;
}
