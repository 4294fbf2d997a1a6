package se.rensavia.androidapp.views.uicontrols.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.rensavia.androidapp.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void opensTitledPageShowsOwnFailuresOnlyAndLoadsLinksOnce() {
        Context context = RuntimeEnvironment.getApplication();
        String url = context.getString(R.string.settings_faq_url);
        Intent intent = new Intent(context, BrowserActivity.class)
                .putExtra("TITLE_KEY", context.getString(R.string.settings_faq_title))
                .putExtra("URL_KEY", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        assertEquals(context.getString(R.string.settings_faq_title), activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Another site's failure shows nothing; one on the app's own pages shows its error.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "other host lookup", "https://partner.example/offer");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup failed", url + "?lang=sv");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("host lookup failed", ((TextView) error.findViewById(android.R.id.message)).getText().toString());

        // A web link is loaded by the fragment, and the WebView is told not to load it again.
        String link = context.getString(R.string.settings_partners_url);
        assertTrue(client.shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
