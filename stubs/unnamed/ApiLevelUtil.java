// Stand-in for the ads SDK's API-level utility base (zzakq): the behaviour of devices before the API
// levels that unnamed.ApiLevel9Helper (and its API 11 and 14 forms) and unnamed.ApiLevel21Helper
// override.
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ApiLevelUtil {
    public final Object owner;

    public ApiLevelUtil() {
        this(null);
    }

    public ApiLevelUtil(Object owner) {
        this.owner = owner;
    }

    /** Whether the CookieManager must not be touched (it is safe from API 21 on). */
    public static boolean isCookieManagerUnsupported() {
        return Build.VERSION.SDK_INT < 21;
    }

    public int getDialogTheme() {
        return android.R.style.Theme_Dialog;
    }

    public CookieManager getCookieManager(Context context) {
        return null;
    }

    public WebResourceHandler createWebResourceHandler(WebViewConfig webViewConfig, boolean isInternalWebView) {
        return new WebResourceHandler(webViewConfig, isInternalWebView);
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
            String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, data);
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
