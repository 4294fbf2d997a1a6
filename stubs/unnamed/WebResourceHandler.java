// Stand-in for the ads SDK's ad web view client (zzarh): keeps its web view and the view it was last
// attached to.
package unnamed;

import android.view.View;

public class WebResourceHandler {
    public final WebViewConfig webView;
    public final boolean isInternalWebView;
    public View attachedView;
    public AdLoader attachedLoader;

    public WebResourceHandler(WebViewConfig webView, boolean isInternalWebView) {
        this.webView = webView;
        this.isInternalWebView = isInternalWebView;
    }

    public static void handleAttach(WebResourceHandler handler, View view, AdLoader loader, int retries) {
        handler.attachedView = view;
        handler.attachedLoader = loader;
    }
}
