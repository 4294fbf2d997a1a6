// Stand-in for the ads SDK's listener behind an ad web view client: the ad listener to report to,
// the url prefix the web view may load itself, the result code carried in a loaded url, and where
// other urls are opened.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdWebViewListener {
    public final String allowedUrlPrefix;
    public AdLifecycleListener adListener;
    public final List<String> openedUrls = new ArrayList<>();
    public final List<Integer> results = new ArrayList<>();

    public AdWebViewListener(String allowedUrlPrefix) {
        this.allowedUrlPrefix = allowedUrlPrefix;
    }

    public static AdLifecycleListener getAdListener(AdWebViewListener listener) {
        return listener.adListener;
    }

    /** Returns the url unchanged. */
    public static String processUrl(AdWebViewListener listener, String url) {
        return url;
    }

    /**
     * Only records the url in openedUrls; nothing is opened or launched.
     */
    public static void openUrl(AdWebViewListener listener, String url) {
        listener.openedUrls.add(url);
    }

    public String getAllowedUrlPrefix() {
        return allowedUrlPrefix;
    }

    /** The number after the last "/" of the url, or 0 when there is none. */
    public int parseResultCode(String url) {
        String last = url.substring(url.lastIndexOf('/') + 1);
        try {
            return Integer.parseInt(last);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void handleResult(int type) {
        results.add(type);
    }
}
