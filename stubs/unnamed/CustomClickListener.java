// Stand-in for the ads SDK's IOnCustomClickListener.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomClickListener extends IInterface {
    void onCustomClick(NativeCustomTemplateAd ad, String assetName) throws RemoteException;
}
