/*
 * API 21 implementations of the ApiLevelUtil hooks: the Material alert dialog theme, a guarded
 * CookieManager lookup, a WebResourceHandlerImpl, and a WebResourceResponse built with status and
 * headers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public final class ApiLevel21Helper extends ApiLevelUtil {
    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null both when cookies are flagged unsupported and when getInstance throws, so
        // callers must handle null.
        if (ApiLevelUtil.isCookieManagerUnsupported()) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            // The failure is logged and reported, then swallowed.
            Logger.warn("Failed to obtain CookieManager.", e);
            ServiceLocator.getInstance().reportException(e, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final WebResourceHandler createWebResourceHandler(WebViewConfig webViewConfig, boolean isInternalWebView) {
        return new WebResourceHandlerImpl(webViewConfig, isInternalWebView);
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
                                                  String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        // This six-argument constructor is available from API 21 onward.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase,
                responseHeaders, data);
    }
}
