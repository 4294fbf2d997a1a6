/*
 * Video controller in which every playback call and state query fails with a RemoteException; only
 * the stored VideoControllerCallbacks can be set and read. Callers must expect those failures from
 * play, pause, mute and every getter other than getVideoController.
 */
package unnamed;

import android.os.RemoteException;

public final class StubVideoController extends BaseVideoController {
    /**
     * Both setVideoController and getVideoController lock this object, so a set and a get never
     * run at the same time.
     */
    public final Object lock = new Object();
    public volatile VideoControllerCallbacks videoController;

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void mute(boolean z) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setVideoController(VideoControllerCallbacks controller) throws RemoteException {
        // The field is also volatile, so a thread that reads it without the lock still sees the
        // last value set here.
        synchronized (this.lock) {
            this.videoController = controller;
        }
    }

    @Override
    public final VideoControllerCallbacks getVideoController() throws RemoteException {
        VideoControllerCallbacks controller;
        synchronized (this.lock) {
            controller = this.videoController;
        }
        return controller;
    }
}
