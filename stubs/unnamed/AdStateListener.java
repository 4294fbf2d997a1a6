// Stand-in for an ads SDK remote interface that unnamed.AdManagerInterface passes (no members are
// called).
package unnamed;

import android.os.IInterface;

public interface AdStateListener extends IInterface {
}
