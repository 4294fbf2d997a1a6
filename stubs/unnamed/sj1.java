// Stand-in for the R8-obfuscated ads SDK class sj1 (a holder of a plain WebView; a(holder) gives the
// web view).
package unnamed;

import android.webkit.WebView;

public class sj1 {
    public final WebView webView;

    public sj1(WebView webView) {
        this.webView = webView;
    }

    public static WebView a(sj1 holder) {
        return holder.webView;
    }
}
