/*
 * Reads the ANDROID_ID value from the Secure system settings through the content resolver of the
 * given context.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdProvider {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
