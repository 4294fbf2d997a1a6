/*
 * Gates debug logging on the DEBUG_LOGGING_ENABLED setting, which is read from the SettingsManager
 * instance on each call rather than kept here.
 */
package unnamed;

@KeepAlive
public final class DebugLog {
    public static boolean isDebugEnabled() {
        return SettingsManager.getInstance().getValue(AdConfigKeys.DEBUG_LOGGING_ENABLED);
    }

    public static void logDebug(String msg) {
        if (SettingsManager.getInstance().getValue(AdConfigKeys.DEBUG_LOGGING_ENABLED)) {
            Logger.debug(msg);
        }
    }
}
