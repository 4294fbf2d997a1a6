// Stand-in for the ads SDK's API 21 ad web view client.
package unnamed;

public class WebResourceHandlerImpl extends WebResourceHandler {
    public WebResourceHandlerImpl(WebViewConfig webView, boolean isInternalWebView) {
        super(webView, isInternalWebView);
    }
}
