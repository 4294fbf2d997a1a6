// Stand-in for the ads SDK's ad web view factory: ad web views are part of the ads service, which is
// not rebuilt, so none can be made.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarg;

public class AdWebViewFactory {
    /**
     * Ignores every argument and always throws; no config is ever returned.
     */
    public static WebViewConfig create(Context context, WebViewSize size, String value, boolean secondaryFlag,
            boolean primaryFlag, ClickSignals clickSignals, zzang versionInfo, TimingTracker timingTracker,
            AdManagerDelegate managerDelegate, AdManagerHandle managerHandle, EventEmitter eventEmitter) throws zzarg {
        throw new zzarg("Ad web views are not available.", null);
    }
}
