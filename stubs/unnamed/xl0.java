// Stand-in for the R8-obfuscated ads SDK class xl0 (the ad web view factory: a(...) makes an ad web
// view); member names are as the callers use them.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;

public class xl0 {
    public static ql0 a(Context context, dn0 size, String url, boolean flag1, boolean flag2, y11 settings,
            zzang versionInfo, Object tracker, Object delegate, et factory, h71 timing) {
        return new ql0(context, url);
    }
}
