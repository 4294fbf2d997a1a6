// Stand-in for the ads SDK's Binder stub base of IVideoController: the calls a video controller
// answers.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * No onTransact override, so incoming calls never reach these methods, unlike a real
 * IVideoController stub.
 */
public abstract class BaseVideoController extends Binder implements IVideoController {
    public BaseVideoController() {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean isCustomControlsEnabled() throws RemoteException;

    public abstract float getAspectRatio() throws RemoteException;

    public abstract int getPlaybackState() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract void mute(boolean muted) throws RemoteException;

    public abstract boolean isClickToExpandEnabled() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract void play() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void setVideoController(VideoControllerCallbacks controller) throws RemoteException;

    public abstract VideoControllerCallbacks getVideoController() throws RemoteException;
}
