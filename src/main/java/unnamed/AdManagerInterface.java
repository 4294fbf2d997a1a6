/*
 * Binder-facing interface for one ad object: loading and showing, lifecycle control, listener and
 * callback registration, and queries for state, identifiers and video control. Every method throws
 * RemoteException because, as an IInterface, an implementation may forward each call across a
 * binder to another process. Setters hand over objects for the other side to hold or call; getters
 * return current state or objects registered earlier.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzmu;

public interface AdManagerInterface extends IInterface {
    void pause() throws RemoteException;

    /**
     * Returns the same AdStateListener type that setVideoListener accepts.
     */
    AdStateListener getAdMetadata() throws RemoteException;

    void resume() throws RemoteException;

    void showVideo() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * Takes the same zzjn type that getAdSizeInfo returns.
     */
    void loadAd(zzjn input) throws RemoteException;

    void setAppEventListener(zzlu input) throws RemoteException;

    void setOnAdLoadedListener(zzmu input) throws RemoteException;

    void setAdListener(AdLifecycleListener input) throws RemoteException;

    void setCorrelator(AdCorrelator input) throws RemoteException;

    void setUserId(String str) throws RemoteException;

    /**
     * Pairs with getAdListener, which returns this AdEventListener type rather than the
     * AdLifecycleListener given to setAdListener.
     */
    void setAdEventListener(AdEventListener input) throws RemoteException;

    void setAdCallback(AdCallback callback) throws RemoteException;

    void setAdSize(AdSizeSpec input) throws RemoteException;

    void setAdClickListener(AdClickListener listener) throws RemoteException;

    /**
     * Takes a data source plus a string, unlike loadAd, which takes only a zzjn value.
     */
    void loadDataWithId(AdDataSource input, String str) throws RemoteException;

    void setImmersive(boolean flag) throws RemoteException;

    /**
     * This is a separate call from getVideoController, which returns an IVideoController instead.
     */
    IObjectWrapper getVideoLifecycle() throws RemoteException;

    void setVideoListener(AdStateListener input) throws RemoteException;

    void setRewardListener(RewardListener input) throws RemoteException;

    boolean isAdRequestValid(zzjj input) throws RemoteException;

    String getMediationAdapter() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void destroy() throws RemoteException;

    void setManualImpressions(boolean flag) throws RemoteException;

    Bundle getAdInfo() throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    zzjn getAdSizeInfo() throws RemoteException;

    String getMediationSource() throws RemoteException;

    void showInterstitial() throws RemoteException;

    void stopLoading() throws RemoteException;

    AdEventListener getAdListener() throws RemoteException;
}
