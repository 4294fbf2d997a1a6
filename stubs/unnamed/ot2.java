// Stands in for ot2, the R8 name of the crash-reporting SDK's client (an outside service): keeps the
// reported throwables and keys in memory and writes them to the log.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ot2 {
    private static final ot2 INSTANCE = new ot2();
    public final List<Throwable> reported = new ArrayList<>();
    public final Map<String, String> keys = new LinkedHashMap<>();

    public static ot2 a() {
        return INSTANCE;
    }

    public synchronized void a(Throwable throwable) {
        reported.add(throwable);
        Log.w("CrashReport", "reported " + keys, throwable);
    }

    public synchronized void a(String key, String value) {
        keys.put(key, value);
    }
}
