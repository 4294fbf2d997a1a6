/*
 * Declares the remote calls for one native ad: text and rating assets, wrapped icon and advertiser
 * objects, images, media and ad-choices info. It also covers event reporting for touches,
 * impressions and clicks, plus teardown.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder interface for native ad assets and events; every method can throw RemoteException when
 * the remote call fails.
 */
public interface NativeAppInstallAd extends IInterface {
    String getCallToAction() throws RemoteException;

    String getStore() throws RemoteException;

    /**
     * Touch, impression and click data travel as Bundles.
     */
    void reportTouchEvent(Bundle info) throws RemoteException;

    /**
     * Unlike the String getters, the advertiser and the icon come back as IObjectWrapper and must
     * be unwrapped before use.
     */
    IObjectWrapper getAdvertiser() throws RemoteException;

    void recordImpression(Bundle extras) throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    String getHeadline() throws RemoteException;

    /**
     * The click is described by the bundle, and the remote side returns a boolean result.
     */
    boolean performClick(Bundle bundle) throws RemoteException;

    double getStarRating() throws RemoteException;

    String getPrice() throws RemoteException;

    IObjectWrapper getIcon() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getBody() throws RemoteException;

    void destroy() throws RemoteException;

    /**
     * A raw List, so element types are not checked at compile time.
     */
    List getImages() throws RemoteException;

    AdChoicesInfo getAdChoices() throws RemoteException;

    String getSubtitle() throws RemoteException;

    /**
     * Returns NativeAdImage, whereas getAdChoices returns AdChoicesInfo, the type
     * NativeAdImageHolder wraps.
     */
    NativeAdImage getMediaContent() throws RemoteException;
}
