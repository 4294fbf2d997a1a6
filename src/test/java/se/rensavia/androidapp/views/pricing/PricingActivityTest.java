/*
 * Drives the pricing screen in Robolectric against a StubServer started fresh for every test,
 * checking the domestic web page tab, the converter's quotes in both directions, the currency
 * picker and the two launch variants. Each test calls launch first, which stores the activity that
 * fragment and text later search, so those helpers only work after it. Converter results arrive
 * asynchronously, so checks after a launch or an edit go through await, which pumps the main
 * looper until the expected text shows.
 */
package se.rensavia.androidapp.views.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.stubserver.StubServer;
import unnamed.BrowserFragment;
import unnamed.CurrencyConverterFragment;
import unnamed.CurrencyInteraction;

/** Pricing against the stand-in server: the domestic page, the converter and the currency picker. */
@RunWith(RobolectricTestRunner.class)
public class PricingActivityTest {
    /**
     * A new server for each test, started in start and stopped in stop, so no quote or currency
     * state carries over between tests.
     */
    StubServer server;
    PricingActivity activity;

    @Before
    public void start() throws Exception {
        LoggedInSession.resetAnalytics();
        server = new StubServer();
        server.start();
        // Granted on install on a device; Segment checks it before it sends.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Null leaves the intent without the pricing_config extra, giving the public variant, while
     * "SETTINGS_PRICING", the value the settings row sends, gives the logged-in one. setup drives
     * the activity through create, start and resume, and the result replaces the activity field
     * that the other helpers read.
     */
    PricingActivity launch(String config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingActivity.class);
        if (config != null) {
            intent.putExtra("pricing_config", config);
        }
        activity = Robolectric.buildActivity(PricingActivity.class, intent).setup().get();
        return activity;
    }

    /**
     * Polls for up to ten seconds of wall time. Each round advances the paused main looper's clock
     * by ten milliseconds so posted UI work runs, then sleeps five real milliseconds so work on
     * other threads talking to the server can progress. The final assert evaluates the condition
     * once more, so a condition met right at the deadline still passes and one never met fails
     * with a fixed message.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Reads a text view inside the converter fragment and throws if the converter is not attached
     * or its view is not created yet.
     */
    String text(int id) {
        return ((TextView) fragment(CurrencyConverterFragment.class).requireView().findViewById(id)).getText().toString();
    }

    /** Touches the field (which gives it the text watcher, as typing would) and types the amount. */
    void type(int id, String amount) {
        EditText field = fragment(CurrencyConverterFragment.class).requireView().findViewById(id);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(amount);
    }

    @Test
    public void domesticPageLoadsItsUrl() throws Exception {
        launch(null);
        WebView webView = fragment(BrowserFragment.class).webView;
        // Robolectric's WebView records the requested URL rather than fetching it, so the page
        // content is checked by opening the same URL over HTTP directly.
        String url = shadowOf(webView).getLastLoadedUrl();
        // The path is appended straight to the base URL, so the base URL is expected to end in a
        // slash.
        assertEquals(server.getBaseUrl() + "pages/domestic-pricing", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        // The "\\A" delimiter matches only at the start of input, so next returns the whole body
        // as one token.
        assertTrue(new Scanner(page.getInputStream()).useDelimiter("\\A").next().contains("Prices in Sweden"));
    }

    @Test
    public void convertsBothWaysWithTheFee() throws Exception {
        launch(null);
        // The first quote: 1 000.00 SEK sent, at 11.50 SEK a euro, with 0.5 % conversion and 1 % card fee.
        await(() -> !text(R.id.totalCostTextView).isEmpty());
        // Only the total is waited on, so the other fields must be filled by the time it is.
        // Worked quote: 1000 / 11.50 = 86.956… shows as 86,96, and the rate 1 / 11.50 = 0.0869565…
        // to six decimals is 0,086957. The exchange fee is 0.5 % of 1000 = 5,00, and the total is
        // 1000 + 5 + 10 card fee = 1 015,00. A comma marks the decimals and a space groups
        // thousands.
        assertEquals("86,96", text(R.id.receiveEditText));
        assertEquals("SEK 1 = EUR 0,086957", text(R.id.exchangeRateTextView));
        assertEquals("SEK 5,00", text(R.id.exchangeFeeTextView));
        assertEquals("SEK 1 015,00", text(R.id.totalCostTextView));

        type(R.id.sendEditText, "2 000");
        // The amount is typed with the same space grouping the converter prints. 2000 / 11.50 =
        // 173.913… shows as 173,91, the fee is 0.5 % = 10,00, and the total is 2000 + 10 + 20 = 2
        // 030,00.
        await(() -> text(R.id.receiveEditText).equals("173,91"));
        assertEquals("SEK 10,00", text(R.id.exchangeFeeTextView));
        assertEquals("SEK 2 030,00", text(R.id.totalCostTextView));

        // 100 euros to arrive: the amount to send is rounded up to the cent.
        type(R.id.receiveEditText, "100");
        // Reverse direction: 100 × 11.50 = 1150.00 SEK to send, already a whole cent. The fee is
        // 0.5 % of 1150 = 5,75, and the total is 1150 + 5,75 + 11,50 card fee = 1 167,25.
        await(() -> text(R.id.sendEditText).equals("1 150,00"));
        assertEquals("SEK 5,75", text(R.id.exchangeFeeTextView));
        assertEquals("SEK 1 167,25", text(R.id.totalCostTextView));
    }

    @Test
    public void emptyAmountShowsNothing() throws Exception {
        launch(null);
        // Waits for the first quote so that no response still in flight can refill the fields
        // after they are cleared.
        await(() -> !text(R.id.totalCostTextView).isEmpty());
        type(R.id.sendEditText, "");
        // The asserts follow setText with no await or looper idle. An empty amount must therefore
        // clear the result fields synchronously from the text watcher, not after a server call.
        assertEquals("", text(R.id.receiveEditText));
        assertEquals("", text(R.id.exchangeRateTextView));
        assertEquals("", text(R.id.exchangeFeeTextView));
        assertEquals("", text(R.id.totalCostTextView));
    }

    @Test
    public void pickedCurrencyGoesBackToTheConverter() throws Exception {
        launch(null);
        await(() -> !text(R.id.totalCostTextView).isEmpty());
        // Tapping the receiving currency opens the picker fragment, and idle lets that fragment
        // transaction commit before the tabs and the list are checked.
        fragment(CurrencyConverterFragment.class).requireView().findViewById(R.id.receivingCurrencyView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab strip is hidden while the picker is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
        final RecyclerView list = fragment(CurrencyInteraction.class).requireView().findViewById(R.id.currency_list_view);
        // The receiving currencies less the sending one (SEK), the current one (EUR) marked.
        await(() -> list.getChildCount() == 6);
        // Row 0 is the current receiving currency, showing code, name and a visible checkmark. Row
        // 1 is NOK, unmarked.
        View eur = list.getChildAt(0);
        assertEquals("EUR", ((TextView) eur.findViewById(R.id.textView)).getText().toString());
        assertEquals("Euro", ((TextView) eur.findViewById(R.id.descriptionView)).getText().toString());
        assertEquals(View.VISIBLE, eur.findViewById(R.id.checkmark).getVisibility());
        View nok = list.getChildAt(1);
        assertEquals(View.GONE, nok.findViewById(R.id.checkmark).getVisibility());

        nok.performClick();
        // Waiting on the rate prefix confirms the new quote has arrived before anything is read.
        // The picker is gone, the tabs are back, and the unchanged 1 000 SEK now yields 1 020,41
        // NOK.
        await(() -> text(R.id.exchangeRateTextView).startsWith("SEK 1 = NOK"));
        assertNull(fragment(CurrencyInteraction.class));
        assertEquals("NOK", text(R.id.receiveCurrencyView));
        assertEquals("1 020,41", text(R.id.receiveEditText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());

        // Opened again, the picker lists the currencies kept from the first answer, NOK marked.
        fragment(CurrencyConverterFragment.class).requireView().findViewById(R.id.receivingCurrencyView).performClick();
        // Lets the second picker transaction commit; the same six rows are expected, with the mark
        // now on row 1.
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView again = fragment(CurrencyInteraction.class).requireView().findViewById(R.id.currency_list_view);
        await(() -> again.getChildCount() == 6);
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.checkmark).getVisibility());
    }

    @Test
    public void bothPagesAndTabsShowInThePublicAndTheLoggedInVariant() throws Exception {
        // Each pass launches a fresh activity and overwrites the activity field, so the helpers
        // read the latest one.
        for (String config : new String[] {null, "SETTINGS_PRICING"}) {
            launch(config);
            boolean loggedIn = config != null;
            ViewPager pager = activity.findViewById(R.id.container);
            TabLayout tabs = activity.findViewById(R.id.tabs);
            // Both variants expect two pages and two visible tabs; only the title and the sign-in
            // button differ.
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(View.VISIBLE, tabs.getVisibility());
            assertEquals(2, tabs.getTabCount());
            assertEquals("In Sweden", tabs.getTabAt(0).getText().toString());
            assertEquals("Abroad", tabs.getTabAt(1).getText().toString());
            assertEquals(loggedIn ? "Prices and fees" : "Prices", activity.getTitle().toString());
            View getStarted = fragment(CurrencyConverterFragment.class).requireView().findViewById(R.id.signInButton);
            assertEquals(loggedIn ? View.GONE : View.VISIBLE, getStarted.getVisibility());
            // Only the public variant shows the button. Tapping it finishes the activity with
            // RESULT_OK for its caller.
            if (!loggedIn) {
                getStarted.performClick();
                assertTrue(activity.isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            }
        }
    }
}
