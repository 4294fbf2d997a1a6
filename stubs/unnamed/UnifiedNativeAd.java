// Stand-in for the ads SDK's IUnifiedNativeAd (plain, no members are called).
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAd extends IInterface {
}
