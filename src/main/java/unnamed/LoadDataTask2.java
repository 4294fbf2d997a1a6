package unnamed;

public final class LoadDataTask2 implements Runnable {
	public final sj1 webViewHolder;
	public final String data;

	public LoadDataTask2(sj1 webViewHolder, String data) {
		this.webViewHolder = webViewHolder;
		this.data = data;
	}

	@Override
	public final void run() {
		// The content type and encoding are fixed here, and data is passed as the page body.
		sj1.a(webViewHolder).loadData(data, "text/html", "UTF-8");
	}
}
