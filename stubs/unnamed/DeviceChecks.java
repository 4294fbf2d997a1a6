// Stand-in for the ads SDK's device checks: whether the device predates API 21.
package unnamed;

import android.os.Build;

public class DeviceChecks {
    public static boolean isLegacy() {
        return Build.VERSION.SDK_INT < 21;
    }
}
