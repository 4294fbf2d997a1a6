// Stand-in for the ads SDK's platform check: the JS engine needs API 17 or later.
package unnamed;

import android.os.Build;

public class SdkVersionCheck {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 17;
    }
}
