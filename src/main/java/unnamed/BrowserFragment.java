/*
 * Hosts a WebView that opens a start URL, keeps web navigation inside itself and sends tel and
 * mailto links to other apps. onCreateView inflates the layout, and initWebView configures the
 * view, installs the client from createWebViewClient, shows the loading message and starts the
 * first load; handler is assigned only after that. The client calls the onPageLoaded,
 * onPageStartedUrl and onLoadError hooks, which are empty here. For the app's own pages, it turns
 * load, auth, HTTP and SSL errors into non-reportable ApiError objects, which postEvent passes to
 * handleApiError through handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import se.rensavia.androidapp.R;
import okhttp3.HttpUrl;

import se.rensavia.androidapp.data.api.ApiIdentifier;
import se.rensavia.androidapp.data.api.RetrofitFactory;

public class BrowserFragment extends BaseFragment {

    public WebView webView;
    /**
     * Stays "" unless newInstance sets it; loadUrl resolves "" to the API base URL itself, because
     * an empty string has no scheme.
     */
    public String initialUrl = "";
    public Handler handler;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment ret = new BrowserFragment();
        ret.initialUrl = url;
        return ret;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_browser, container, false);

        initWebView(ret);
        // Handler() binds to the looper of the calling thread, here the one running onCreateView;
        // postEvent needs it set before any error callback posts.
        handler = new Handler();

        return ret;
    }

    @Override
    public void onDestroy() {
        // Halts any page load still in progress before the fragment goes away.
        if (webView != null)
            webView.stopLoading();
        super.onDestroy();
    }

    public final void initWebView(View ret) {
        webView = ret.findViewById(R.id.webview);

        // Enabled before the load at the end of this method, so the first page already runs with
        // JavaScript, DOM storage and database storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        WebViewClient webViewClient = createWebViewClient();
        webView.setWebViewClient(webViewClient);

        String msgLoading = getString(R.string.loading_please_wait);
        // In this class showLoading runs only here, while hideLoading runs on every finished page,
        // so only the first load shows the message.
        showLoading(msgLoading);

        loadUrl(initialUrl);
    }

    public void loadUrl(String url) {
        // Pages of the app's own server (e.g. domestic_pricing_url) are named relative to the API
        // base URL.
        if (Uri.parse(url).getScheme() == null) {
            url = HttpUrl.get(RetrofitFactory.baseUrl()).resolve(url).toString();
        }
        webView.loadUrl(url);
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            //This notifies there is a resource load
            @Override
            public void onLoadResource(WebView view, String url) {

                // Only the URL handed to the base-class method loses its query; the WebView's own
                // load of the resource is unchanged.
                super.onLoadResource(view, stripQueryParams(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("Acmepay", "Browser.onPageFinished " + url);
                onPageLoaded(url);
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onPageStartedUrl(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Errors on other sites get only the base-class handling; own pages also reach
                // onLoadError and the error report.
                if (!isOwnUrl(failingUrl)) {
                    return;
                }
                onLoadError(failingUrl);
                ApiCall call = new ExternalApiCall(stripQueryParams(failingUrl), ApiIdentifier.EXT_WEB);
                ApiError error = new ApiError(errorCode, "receivedError", description);
                error.setReportable(false);
                postEvent(error, call);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // The base-class call cancels the auth request, so no credentials are sent; own
                // hosts are then reported as HTTP 401 with the realm as the message.
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                if (!isOwnUrl(host)) {
                    return;
                }
                ApiCall call = new ExternalApiCall(host, ApiIdentifier.EXT_WEB);
                ApiError error = new ApiError(HttpURLConnection.HTTP_UNAUTHORIZED, "receivedHttpAuthRequest", realm);
                error.setReportable(false);
                postEvent(error, call);
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // This callback exists only from API 23, so older devices never report HTTP error
                // statuses here.
                super.onReceivedHttpError(view, request, errorResponse);
                // The whole URL is matched, host included, as for the other errors.
                if (!isOwnUrl(request.getUrl().toString())) {
                    return;
                }
                onLoadError(request.getUrl().toString());
                ApiCall call = new ExternalApiCall(request.getUrl().getPath(), ApiIdentifier.EXT_WEB);
                ApiError error = new ApiError(errorResponse.getStatusCode(), "receivedHttpError", errorResponse.getReasonPhrase());
                error.setReportable(false);
                postEvent(error, call);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base-class call cancels the load, so the page is not shown; the primary SSL
                // error code is used as the error's code.
                super.onReceivedSslError(view, handler, error);
                if (!isOwnUrl(error.getUrl())) {
                    return;
                }
                ApiCall call = new ExternalApiCall(stripQueryParams(error.getUrl()), ApiIdentifier.EXT_WEB);
                ApiError errorHolder = new ApiError(error.getPrimaryError(), "receivedSSLError", error.toString());
                errorHolder.setReportable(false);
                postEvent(errorHolder, call);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // handleUrl decides by scheme; true means the WebView does not load the URL
                // itself.
                return handleUrl(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The base result is null, so the WebView loads every request itself.
                return super.shouldInterceptRequest(view, url);
            }
        };
    }

    /**
     * The app's pages: its name or its server's host (the API base URL's) anywhere in the string,
     * including the path or query. A null url throws NullPointerException.
     */
    public final boolean isOwnUrl(String url) {
        // Case-sensitive, so a host written in different letter case does not match; the base URL
        // is parsed again on every call.
        if(url.contains("rensavia") || url.contains(HttpUrl.get(RetrofitFactory.baseUrl()).host())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handle a URL coming to the WebView itself
     */
    public boolean handleUrl(WebView view, String url) {
        // Web links stay in this WebView: loaded here, they return true so the WebView does not load
        // them a second time. tel and mailto links go to other apps and return true as well.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            loadUrl(url);
            return true;
        } else if (url.startsWith("tel:")) {
            AnalyticsTracker.trackEvent(getContext(), "Clicked customer service telephone link");
            dialPhone(url);
            return true;
        } else if (url.startsWith("mailto:")) {
            AnalyticsTracker.trackEvent(getContext(), "Clicked customer service email link");
            composeEmail(url);
            return true;
        }

        // Any other scheme, including custom ones, returns false and the WebView tries to load it
        // itself.
        return false;
    }

    /**
     * Hooks for subclasses, called from the client on page finish, page start and own-page load
     * errors.
     */
    public void onPageLoaded(String url) {
    }

    public void onPageStartedUrl(String url) {
    }

    public void onLoadError(String url) {
    }

    public final void dialPhone(String url) {
        // ACTION_DIAL only opens the dialer with the number filled in; startActivity throws
        // ActivityNotFoundException if no app handles it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public final void composeEmail(String url) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme, and they read
        // the address from the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public final void postEvent(final ApiError error, final ApiCall call) {
        // Posting moves handleApiError out of the WebView callback to a later turn of the looper;
        // a null handler here throws NullPointerException.
        handler.post(new Runnable() {
            @Override
            public void run() {
                handleApiError(error, call, new String[0]);
            }});
    }

    public final String stripQueryParams(String url) {
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(url))
            return "";
        try {
            URL aURL = new URL(url);
            url = aURL.getProtocol() + "://" + aURL.getHost() + aURL.getPath();
        } catch (MalformedURLException e) {
            // Strings that java.net.URL rejects, such as ones without a scheme, are cut at the
            // first '?': host/a?x=1 gives host/a, and without a '?' they come back unchanged.
            int index = url.indexOf("?");
            if (index != -1) {
                return url.substring(0, index);
            }
        }
        return url;
    }
}
