// Stand-in for the ads SDK's IVideoLifecycleCallbacks.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoLifecycleListener extends IInterface {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
