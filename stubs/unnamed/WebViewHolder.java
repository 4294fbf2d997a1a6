// Stand-in for the ads SDK's holder of a plain WebView.
package unnamed;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }

    public static WebView getWebView(WebViewHolder holder) {
        return holder.webView;
    }
}
