// Stand-in for Play services' object wrapper interface (IObjectWrapper) as the ads interfaces pass
// it.
package unnamed;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
