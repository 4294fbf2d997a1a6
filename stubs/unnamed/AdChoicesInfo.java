// Stand-in for the ads SDK's native ad image interface (INativeAdImage): the drawable, uri and scale
// of an image.
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdChoicesInfo extends IInterface {
    IObjectWrapper getDrawableWrapper() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;
}
