// Stand-in for the ads SDK's API-level utility base (zzakq): the pre-API-21 behaviour that
// unnamed.ApiLevel21Helper overrides.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import java.io.InputStream;
import java.util.Map;

public abstract class ApiLevelUtil {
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
}
