// Stand-in for the ads SDK's JS messenger: the web view it talks to, weakly held.
package unnamed;

import java.lang.ref.WeakReference;

public class JsMessenger {
    public WeakReference<WebViewConfig> webViewRef = new WeakReference<>(null);

    public static WeakReference<WebViewConfig> getWebViewRef(JsMessenger messenger) {
        return messenger.webViewRef;
    }
}
