// Stand-in for the ads SDK's short-message logger: the same Android log as Logger2.
package unnamed;

import android.util.Log;

public class Logger extends Logger2 {
    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
