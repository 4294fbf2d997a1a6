// Stand-in for the ads SDK's listener told when an ad's HTML has loaded.
package unnamed;

public interface HtmlLoadListener {
    void onHtmlLoaded(boolean result);
}
