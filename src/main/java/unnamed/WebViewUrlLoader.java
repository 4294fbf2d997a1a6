/*
 * On each apply, builds a view with xl0.a from the stored context, settings, version info and
 * factory. It registers an am0 wrapping aj0.c's result on the view's i1() hook, loads the stored
 * url, and returns that result as the future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarg;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewUrlLoader implements AsyncFunction<Object, ql0> {
	/**
	 * All five fields are set at construction and passed unchanged to every apply call.
	 */
	public final Context context;
	public final y11 settings;
	public final zzang versionInfo;
	public final et webViewFactory;
	public final String url;
	
	public WebViewUrlLoader(Context context, y11 settings, zzang versionInfo,
	                       et webViewFactory, String url) {
		this.context = context;
		this.settings = settings;
		this.versionInfo = versionInfo;
		this.webViewFactory = webViewFactory;
		this.url = url;
	}

	/**
	 * input is ignored, and every call builds a fresh view from the stored fields.
	 */
	@Override
	public final ListenableFuture<ql0> apply(Object input) throws zzarg {
		hs.g();
		ql0 webView = xl0.a(
				context, dn0.e(), "", false, false, settings, versionInfo, null, null, webViewFactory, h71.b());
		aj0 future = aj0.c(webView);
		// The future is hooked up before loadUrl, so a callback that fires early is not missed;
		// keep this order.
		webView.i1().a(new am0(future));
		webView.loadUrl(url);
		return future;
	}
}
