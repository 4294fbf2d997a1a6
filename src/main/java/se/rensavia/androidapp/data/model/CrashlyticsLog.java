/*
 * Sends exceptions, messages and custom keys to Firebase Crashlytics. Each call first checks
 * shouldUseCrashlytics and does nothing while a debugger is attached or while AppUtils.isEmulator
 * reports the device model as an emulator.
 */
package se.rensavia.androidapp.data.model;

import android.os.Build;
import android.os.Debug;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.AppUtils;

public class CrashlyticsLog {

    public static boolean shouldUseCrashlytics() {
        return !Debug.isDebuggerConnected() && !AppUtils.isEmulator(Build.MODEL);
    }

    public static void logOnCrashlytics(Throwable throwable) {
        if (shouldUseCrashlytics()) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
                Log.e("Rensavia", "logOnCrashlytics run");
        }
    }

    public static void setString(String key, String value) {
        if (shouldUseCrashlytics()) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        }
    }

    /**
     * The message is wrapped in a new Throwable so that Crashlytics records it as a non-fatal
     * exception.
     */
    public static void logOnCrashlytics(String message) {
        if (shouldUseCrashlytics()) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(message));
        }
    }
}
