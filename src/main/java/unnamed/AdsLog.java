/*
 * Verbose logging gate for the "Ads" tag: a message is written only when the logger allows VERBOSE
 * and the verbose-logging setting is on.
 */
package unnamed;

import android.util.Log;

@KeepAlive
public final class AdsLog extends Logger {
    public static boolean isVerboseEnabled() {
        if (Logger.isLoggable(Log.VERBOSE)) {
            if (SettingsManager.getInstance().get(AdConfigKeys.VERBOSE_LOGGING).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public static void logVerbose(String msg) {
        if (isVerboseEnabled()) {
            Log.v("Ads", msg);
        }
    }
}
