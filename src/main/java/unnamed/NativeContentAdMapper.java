/*
 * Declares the remote calls for mapping a native content ad onto views: asset getters, view
 * tracking and untracking, impressions and clicks, video control and teardown. Views cross the
 * binder wrapped as IObjectWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * A binder interface, so every call can throw RemoteException when the remote side fails or dies.
 */
public interface NativeContentAdMapper extends IInterface {

    String getAdvertiser() throws RemoteException;

    IObjectWrapper getAdChoicesView() throws RemoteException;

    /**
     * hasVideoContent and getVideoController are separate remote calls, so each one is its own
     * binder round trip.
     */
    boolean hasVideoContent() throws RemoteException;

    boolean isClickHandlingOverridden() throws RemoteException;

    /**
     * Takes the view as a wrapper; callers wrap it with ObjectWrapper before the call.
     */
    void recordImpression(IObjectWrapper view) throws RemoteException;

    /**
     * Takes three wrapped views in a fixed argument order.
     */
    void trackViews(IObjectWrapper view, IObjectWrapper clickView, IObjectWrapper otherView) throws RemoteException;

    void handleClick(IObjectWrapper view) throws RemoteException;

    void untrackView(IObjectWrapper view) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    /**
     * Returns AdChoicesInfo, the type NativeAdImageHolder takes as its delegate, so the logo can
     * be snapshotted through that class.
     */
    AdChoicesInfo getLogoImage() throws RemoteException;

    String getBody() throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    List getImages() throws RemoteException;

    IObjectWrapper getIcon() throws RemoteException;

    void destroy() throws RemoteException;

    String getPrice() throws RemoteException;

    IObjectWrapper getMediaView() throws RemoteException;

    String getStore() throws RemoteException;

    /**
     * Returns NativeAdImage, unlike getLogoImage, which returns AdChoicesInfo.
     */
    NativeAdImage getImageInfo() throws RemoteException;
}
