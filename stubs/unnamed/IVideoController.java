// Stand-in for the ads SDK's remote video controller interface (IVideoController).
package unnamed;

import android.os.IInterface;

public interface IVideoController extends IInterface {
}
