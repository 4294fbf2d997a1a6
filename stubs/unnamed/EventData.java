// Stand-in for the ads SDK's remote event data interface (ICustomRenderedAd and similar) (plain, no
// members are called).
package unnamed;

import android.os.IInterface;

public interface EventData extends IInterface {
}
