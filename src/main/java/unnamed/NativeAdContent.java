package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A binder interface, so every call can throw RemoteException when the remote side fails or dies.
 */
public interface NativeAdContent extends IInterface {

    String getAdvertiser() throws RemoteException;

    WrappedObject getAdChoicesView() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    boolean isClickHandlingOverridden() throws RemoteException;

    void recordImpression(WrappedObject view) throws RemoteException;

    /**
     * Takes three wrapped views in a fixed argument order.
     */
    void trackViews(WrappedObject view, WrappedObject clickView, WrappedObject otherView) throws RemoteException;

    void handleClick(WrappedObject view) throws RemoteException;

    void untrackView(WrappedObject view) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    AdChoicesInfo getLogoImage() throws RemoteException;

    String getBody() throws RemoteException;

    VideoController2 getVideoController() throws RemoteException;

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    List getImages() throws RemoteException;

    WrappedObject getIcon() throws RemoteException;

    void destroy() throws RemoteException;

    String getPrice() throws RemoteException;

    WrappedObject getMediaView() throws RemoteException;

    String getStore() throws RemoteException;

    NativeAdImage getImageInfo() throws RemoteException;
}
