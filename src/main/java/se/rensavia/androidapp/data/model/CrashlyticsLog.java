package se.rensavia.androidapp.data.model;

import android.os.Build;
import android.os.Debug;
import android.util.Log;

import unnamed.AppUtils;
import unnamed.ot2;

public class CrashlyticsLog {

    /**
     * Nothing is reported while a debugger is attached or on an emulator, so development runs stay
     * out of the reports.
     */
    public static boolean shouldUseCrashlytics() {
        return !Debug.isDebuggerConnected() && !AppUtils.isEmulator(Build.MODEL);
    }

    public static void logOnCrashlytics(Throwable throwable) {
        if (shouldUseCrashlytics()) {
                ot2.a().a(throwable);
                Log.e("Rensavia", "logOnCrashlytics run");
        }
    }

    public static void setString(String key, String value) {
        if (shouldUseCrashlytics()) {
            ot2.a().a(key, value);
        }
    }

    public static void logOnCrashlytics(String message) {
        if (shouldUseCrashlytics()) {
            // The message is wrapped in a Throwable, so it is reported like an exception with this
            // call's stack.
            ot2.a().a(new Throwable(message));
        }
    }
}
