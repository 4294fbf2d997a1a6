// Stand-in for the R8-obfuscated ads SDK class ql0 (an ad web view: i1() gives its client, loadUrl
// loads a page); member names are as the callers use them.
package unnamed;

import android.content.Context;

public class ql0 {
    public final Context context;
    public final String url;
    public final Client client = new Client();
    public String loadedUrl;

    public ql0(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Client i1() {
        return client;
    }

    /**
     * Only records the URL; unlike a real web view, nothing loads.
     */
    public void loadUrl(String url) {
        loadedUrl = url;
    }

    /** The web view client, which tells its page-loaded listener. */
    public static class Client {
        public am0 pageLoadedListener;

        public void a(am0 listener) {
            pageLoadedListener = listener;
        }
    }
}
