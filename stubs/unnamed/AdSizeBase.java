// Stand-in for the ads SDK's API-level utility base (zzakq) as the web chrome helpers extend it: the
// behaviour of devices before API 11.
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdSizeBase {
    public final Object owner;

    public AdSizeBase(Object owner) {
        this.owner = owner;
    }

    /** Whether the CookieManager must not be touched (it is safe from API 21 on). */
    public static boolean isCookieManagerUnsupported() {
        return Build.VERSION.SDK_INT < 21;
    }

    public WebResourceHandler createResourceHandler(WebViewConfig webViewConfig, boolean flag) {
        return new WebResourceHandler(webViewConfig, flag);
    }

    public boolean enableSoftwareLayer(View webView) {
        return false;
    }

    public boolean setWindowFlags(Window window) {
        return false;
    }

    public boolean clearLayerType(View webView) {
        return false;
    }

    public boolean configureSettings(Context context, WebSettings settings) {
        return false;
    }

    public boolean configureDownloadRequest(DownloadManager.Request request) {
        return false;
    }

    public Set<String> getQueryParameterNames(Uri url) {
        Set<String> names = new LinkedHashSet<>();
        String query = url.getEncodedQuery();
        if (query == null) {
            return names;
        }
        for (String part : query.split("&")) {
            int equals = part.indexOf('=');
            names.add(Uri.decode(equals < 0 ? part : part.substring(0, equals)));
        }
        return names;
    }

    public String getUrl(SslError error) {
        return "";
    }

    public int getPriority() {
        return 0;
    }
}
