// Stand-in for Play-services' IObjectWrapper: the binder handle that wraps an object (a frame, a
// view) passed to a remote service.
package unnamed;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
