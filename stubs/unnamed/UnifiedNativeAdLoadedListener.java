// Stand-in for the ads SDK's IOnUnifiedNativeAdLoadedListener.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnifiedNativeAdLoadedListener extends IInterface {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) throws RemoteException;
}
