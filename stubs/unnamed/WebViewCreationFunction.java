// Stand-in for the ads SDK's asynchronous ad web view creation: fails, as no ad web view can be made
// without the ads service.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarg;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class WebViewCreationFunction implements AsyncFunction<Object, WebViewConfig> {
    public final Context context;
    public final String value;

    /**
     * clickSignals, versionInfo and managerHandle are dropped; the ads SDK builds the web view
     * with them.
     */
    public WebViewCreationFunction(Context context, ClickSignals clickSignals, zzang versionInfo,
            AdManagerHandle managerHandle, String value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public ListenableFuture<WebViewConfig> apply(Object input) {
        return Futures.immediateFailedFuture(new zzarg("Ad web views are not available.", null));
    }
}
