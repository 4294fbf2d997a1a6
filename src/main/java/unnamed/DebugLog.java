package unnamed;

@KeepAlive
public final class DebugLog {
    public static boolean isDebugEnabled() {
        final SettingsManager im = SettingsManager.getInstance();
        return im.getValue(AdConfigKeys.DEBUG_LOGGING_ENABLED);
    }

    public static void logDebug(String msg) {
        final SettingsManager im = SettingsManager.getInstance();
        // The setting is read on every call, so changing it takes effect at once.
        if (im.getValue(AdConfigKeys.DEBUG_LOGGING_ENABLED)) {
            Logger.debug(msg);
        }
    }
}
