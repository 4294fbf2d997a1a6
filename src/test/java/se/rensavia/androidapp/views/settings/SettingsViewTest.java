/*
 * Opens the tab screen with a customer logged in against a StubServer and checks the settings
 * page: the newsletter switch, the unread-message badge, the version line, the rows that start
 * other screens, and sign-out. The Before method starts the server, logs in, seeds Apptentive's
 * unread count, builds the tab activity and picks the SettingsView out of the pager. click is the
 * shared way to tap a row and get the screen it started. The After method clears the session
 * before stopping the server.
 */
package se.rensavia.androidapp.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.apptentive.android.sdk.Apptentive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.androidapp.views.tab.TabActivity;
import se.rensavia.stubserver.StubServer;

/** The settings tab of the tab screen, with a customer of the stand-in server logged in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewTest {
    /**
     * Created with the test instance, which JUnit makes once per test, so every test gets its own
     * server.
     */
    StubServer server = new StubServer();
    RensaviaApp app;
    /**
     * Kept so a test can pause and resume the activity to make the settings page refresh.
     */
    org.robolectric.android.controller.ActivityController<TabActivity> screen;
    TabActivity activity;
    SettingsView settings;

    @Before
    public void openSettingsTab() throws Exception {
        server.start();
        app = LoggedInSession.logIn(server);
        // Seeded before the activity is built so the page reads 150 when created. The badge is
        // expected to show "99", so counts above 99 are shown as 99.
        Apptentive.unreadMessageCount = 150;
        screen = Robolectric.buildActivity(TabActivity.class).setup();
        activity = screen.get();
        // Index 3 is the settings tab, and idle lets the pager create that page.
        activity.pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's child order need not match page positions, so the children are scanned by
        // type. settings stays null if no SettingsView was created.
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            if (activity.pager.getChildAt(i) instanceof SettingsView) {
                settings = (SettingsView) activity.pager.getChildAt(i);
            }
        }
    }

    @After
    public void stop() {
        app.clearSession();
        server.stop();
    }

    /**
     * Taps a view, runs posted work, then pops the next started-activity intent from Robolectric's
     * queue, or null when the tap started none. Each call consumes one intent, so an earlier tap's
     * screen never shows up as a later tap's result.
     */
    Intent click(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsNewsletterUnreadCountAndVersionAndSavesTheNewsletterChoice() throws Exception {
        Switch newsletter = settings.findViewById(R.id.newsLetterToggleButton);
        assertFalse(newsletter.isChecked());
        TextView unread = settings.findViewById(R.id.unreadMessages);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("99", unread.getText().toString());
        assertEquals("Version 5.20.0", ((TextView) settings.findViewById(R.id.versionName)).getText().toString());

        // Zeroed before the tap, so the refresh expected after saving finds no unread messages and
        // hides the badge.
        Apptentive.unreadMessageCount = 0;
        newsletter.performClick();
        UserModel user = app.getSessionComponent().getSessionModel().getUser();
        // Polls for up to five seconds, idling the main looper each round so the save's callback
        // can run and update the session's user.
        long end = System.currentTimeMillis() + 5000;
        while (!user.getNewsletter() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(user.getNewsletter());
        // Reads the user back from the server to confirm the choice was stored there, not only in
        // the session model.
        assertTrue(LoggedInSession.await(app.getApi().getUserData(user.getUniversalCustomerId())).getNewsletter());
        assertTrue(newsletter.isChecked());
        assertEquals("read messages hide the badge", View.GONE, unread.getVisibility());
    }

    @Test
    public void rowsOpenTheirScreensAndSignOutAsksThenReturnsToOnboarding() {
        assertEquals("se.rensavia.androidapp.views.account.AccountActivity", click(R.id.profile).getComponent().getClassName());
        // The extra carries the value PricingActivity treats as its logged-in variant.
        Intent pricing = click(R.id.pricing);
        assertEquals("se.rensavia.androidapp.views.pricing.PricingActivity", pricing.getComponent().getClassName());
        assertEquals("SETTINGS_PRICING", pricing.getStringExtra("pricing_config"));
        Intent faq = click(R.id.faq);
        assertEquals(activity.getString(R.string.settings_faq_title), faq.getStringExtra("TITLE_KEY"));
        assertEquals(activity.getString(R.string.settings_faq_url), faq.getStringExtra("URL_KEY"));
        assertEquals(activity.getString(R.string.onboarding_terms_url), click(R.id.termsAndConditions).getStringExtra("URL_KEY"));

        // Customer service is Apptentive's message center, which reads the unread messages.
        assertNull(click(R.id.customerService));
        // The message center starts no activity intent, and afterwards the count reads 0.
        assertEquals(0, Apptentive.unreadMessageCount);
        // Pausing and resuming the activity makes the settings page read the count again.
        screen.pause().resume();
        assertEquals("back on the tab screen, the read messages' badge is gone", View.GONE, settings.findViewById(R.id.unreadMessages).getVisibility());

        // Sign-out starts nothing at first; it only shows a confirmation dialog, and the session
        // stays until the positive button is pressed.
        assertNull(click(R.id.signOut));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.sign_out_confirm), shadowOf(confirm).getTitle().toString());
        assertTrue(app.getSessionComponent() != null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming clears the session component, starts onboarding and finishes the tab
        // activity.
        assertNull(app.getSessionComponent());
        assertEquals("se.rensavia.androidapp.views.onboarding.OnboardingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
