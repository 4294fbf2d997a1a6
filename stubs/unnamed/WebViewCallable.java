// Stand-in for the ads SDK's ad web view creation on the UI thread: ad web views are part of the ads
// service, which is not rebuilt, so none can be made.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarg;
import java.util.concurrent.Callable;

public class WebViewCallable implements Callable<WebViewConfig> {
    public final Context context;
    public final String value;

    /**
     * All arguments but context and value are dropped, unlike the ads SDK, which builds a web view
     * from them.
     */
    public WebViewCallable(Context context, WebViewSize size, String value, boolean primaryFlag, boolean secondaryFlag,
            ClickSignals clickSignals, zzang versionInfo, TimingTracker timingTracker, AdManagerDelegate managerDelegate,
            AdManagerHandle managerHandle, EventEmitter eventEmitter) {
        this.context = context;
        this.value = value;
    }

    @Override
    public WebViewConfig call() throws zzarg {
        throw new zzarg("Ad web views are not available.", null);
    }
}
