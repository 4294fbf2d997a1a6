/*
 * Runnable that, when run, loads data into the holder's web view as an HTML document with UTF-8
 * encoding.
 */
package unnamed;

public final class LoadDataTask2 implements Runnable {
	public final WebViewHolder webViewHolder;
	public final String data;

	public LoadDataTask2(WebViewHolder webViewHolder, String data) {
		this.webViewHolder = webViewHolder;
		this.data = data;
	}

	@Override
	public final void run() {
		WebViewHolder.getWebView(webViewHolder).loadData(data, "text/html", "UTF-8");
	}
}
