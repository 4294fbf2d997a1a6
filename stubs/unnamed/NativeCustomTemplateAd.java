// Stand-in for the ads SDK's custom template ad interface (INativeCustomTemplateAd), with the calls
// unnamed.NativeCustomTemplateAdStub answers.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

public interface NativeCustomTemplateAd extends IInterface {
    String getTemplateId(String assetName) throws RemoteException;

    IInterface getImage(String assetName) throws RemoteException;

    List<String> getAvailableAssetNames() throws RemoteException;

    String getCustomTemplateId() throws RemoteException;

    void performClick(String assetName) throws RemoteException;

    void recordImpression() throws RemoteException;

    IInterface getVideoController() throws RemoteException;

    void destroy() throws RemoteException;

    IInterface getMediaView() throws RemoteException;

    boolean isViewAttached(IObjectWrapper view) throws RemoteException;

    IInterface getAdChoicesView() throws RemoteException;
}
