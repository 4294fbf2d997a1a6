// Stand-in for the R8-obfuscated ads SDK class af0 (the ads SDK's UI thread helper: h is the main
// thread handler); member names are as the callers use them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class af0 {
    public static final Handler h = new Handler(Looper.getMainLooper());
}
