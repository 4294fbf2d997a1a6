/*
 * Checks that the browser activity opens a titled page from the server named by the start URL, and
 * that it shows an error dialog only for failures on its own pages. It also checks that it loads
 * in-page web links itself. Each step calls the activity's WebViewClient directly and reads the
 * results through Robolectric shadows. Calls that may post work are followed by idling the main
 * looper before the dialog is checked.
 */
package se.rensavia.androidapp.views.uicontrols.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.rensavia.androidapp.R;
import se.rensavia.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * A new server for each test instance; stop() ends it after every test so the next one can
     * start its own.
     */
    StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensTitledPageShowsOwnFailuresOnlyAndLoadsLinksOnce() throws Exception {
        String base = server.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, BrowserActivity.class)
                .putExtra("TITLE_KEY", context.getString(R.string.settings_faq_title))
                .putExtra("URL_KEY", context.getString(R.string.settings_faq_url));
        // setup() runs the activity through its start-up lifecycle, so the title bar and the first
        // page load are in place before the checks below.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        assertEquals(context.getString(R.string.settings_faq_title), activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webview);
        // The page is the app server's, named relative to its base URL.
        String url = base + "pages/faq";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The activity has shown a dialog by now, since getLatestDialog must not give null;
        // finishing the page leaves it hidden.
        client.onPageFinished(webView, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Another site's failure shows nothing; one on the app's own pages shows its error.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "other host lookup", "https://partner.example/offer");
        // Idling runs anything the client posted to the main looper, so the dialog check sees the
        // outcome of the error.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The query string makes no difference: a failure on the page's own URL with ?lang=sv
        // still counts as one of the app's pages.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup failed", url + "?lang=sv");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("host lookup failed", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // So is an HTTP error on the app's own page, whose path names neither the app nor its host.
        error.dismiss();
        // The proxy answers any method call with the page's Uri; getUrl is the call that returns
        // that type, and it gives the same URL the first page was loaded from.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        client.onReceivedHttpError(webView, request, new WebResourceResponse("text/html", "utf-8", 503, "Service Unavailable", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Service Unavailable", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // A web link is loaded by the fragment, and the WebView is told not to load it again.
        String link = base + "pages/partners";
        // Returning true tells the WebView to skip its own load, and the last loaded URL being the
        // link shows the activity loaded it instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
