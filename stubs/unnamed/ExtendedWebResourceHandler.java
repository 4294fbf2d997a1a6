// Stand-in for the ads SDK's API 11 ad web view client.
package unnamed;

public class ExtendedWebResourceHandler extends WebResourceHandler {
    public ExtendedWebResourceHandler(WebViewConfig webView, boolean isInternalWebView) {
        super(webView, isInternalWebView);
    }
}
