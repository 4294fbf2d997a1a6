/*
 * Runnable that, when run, loads its HTML string into the owner's WebView as text/html with UTF-8
 * encoding.
 */
package unnamed;

public final class LoadDataTask implements Runnable {
    public final WebViewHolder owner;
    public final String html;

    public LoadDataTask(WebViewHolder holder, String html) {
        this.owner = holder;
        this.html = html;
    }

    @Override
    public final void run() {
        WebViewHolder.getWebView(this.owner).loadData(this.html, "text/html", "UTF-8");
    }
}
