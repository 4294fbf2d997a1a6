// Stands in for Firebase Crashlytics' client (an outside service, not bundled): keeps the recorded
// throwables and custom keys in memory and writes them to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Recorded throwables only stay in memory and go to the log here, whereas Crashlytics uploads them
 * as non-fatal reports.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final List<Throwable> reported = new ArrayList<>();
    public final Map<String, String> keys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        reported.add(throwable);
        Log.w("CrashReport", "reported " + keys, throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
