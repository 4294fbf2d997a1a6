/*
 * Writes the crash reporter's debug lines to logcat.
 */
package unnamed;

import android.util.Log;

/**
 * The crash reporter's logger; debug lines go to logcat under its tag.
 */
public final class CrashLogger {

    public static final String TAG = "FirebaseCrashlytics";

    public static final CrashLogger DEFAULT_LOGGER = new CrashLogger();

    public static CrashLogger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void debug(String text) {
        // Logcat's level for this tag gates the line, so it is skipped unless DEBUG is enabled for
        // that tag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, text);
        }
    }
}
