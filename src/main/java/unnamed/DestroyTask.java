/*
 * Runnable that passes its listener to tk1.a(webView.a).a, then calls the listener's destroy().
 */
package unnamed;

public final class DestroyTask implements Runnable {
	public final qj1 listener;
	public final wk1 webView;
	
	public DestroyTask(wk1 webView, qj1 listener) {
		this.webView = webView;
		this.listener = listener;
	}

	@Override
	public final void run() {
		tk1.a(webView.a).a(listener);
		listener.destroy();
	}
}
