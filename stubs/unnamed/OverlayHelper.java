// Stand-in for the ads SDK's overlay helper of an ad web view: tracks whether it is paused and how
// many events it has seen dispatched.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class OverlayHelper {
    public final Context context;
    public final ViewGroup container;
    public final WebViewConfig webView;
    public boolean paused;
    public int dispatchCount;

    public OverlayHelper(Context context, ViewGroup container, WebViewConfig webView) {
        this.context = context;
        this.container = container;
        this.webView = webView;
    }

    public void pause() {
        paused = true;
    }

    public void beforeDispatch() {
        dispatchCount++;
    }
}
