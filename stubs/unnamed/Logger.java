// Stand-in for the ads SDK's logger (zzane): writes to the Android log under the tag "Ads".
package unnamed;

import android.util.Log;

public class Logger {
    public static final String TAG = "Ads";

    public static boolean isLoggable(int level) {
        return level >= Log.WARN || Log.isLoggable(TAG, level);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
