// Stand-in for the ads SDK's IOnContentAdLoadedListener.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ContentAdLoadedListener extends IInterface {
    void onContentAdLoaded(NativeContentAd ad) throws RemoteException;
}
