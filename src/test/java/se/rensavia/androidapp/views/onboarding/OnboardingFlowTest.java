/*
 * Drives OnboardingActivity through Robolectric against a StubServer that each test starts and
 * stops, and checks where each path ends: the next started activity, a dialog, or the session the
 * app holds. The helpers run in a fixed order per test: registerCustomer (when the person must
 * already exist), launch, installBankIdApp, then loginWithBankId, which fakes the BankID app's
 * reply. await is the single wait used throughout, because API callbacks and BankID collect polls
 * only progress while the main looper is run. Static state that outlives a test (Butter Knife's
 * debounce flag and the Segment singleton) is reset in start and stop, so every test begins with
 * the same globals.
 */
package se.rensavia.androidapp.views.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import com.segment.analytics.Analytics;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.androidapp.views.pricing.PricingActivity;
import se.rensavia.androidapp.views.tab.TabActivity;
import se.rensavia.androidapp.views.uicontrols.browser.BrowserActivity;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCallback;

/**
 * The launcher screen driven as a user does, against the stand-in server: BankID login, the BankID
 * app missing, a new customer who registers, a blocked customer, the upgrade check before pricing.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    /**
     * The package and activity under which a fake BankID app is registered with the package
     * manager; the missing-app test expects a store link for this same package.
     */
    static final ComponentName BANKID_APP = new ComponentName("com.bankid.bus", "com.bankid.bus.MainActivity");

    /**
     * One server per test, created in start and stopped in stop; its fields (personal number,
     * name, blocked list, minimum version) set what the app's calls get back.
     */
    StubServer server;
    /**
     * The Robolectric application cast to the app's class, which gives the API client and the
     * session component that the tests inspect.
     */
    RensaviaApp app;
    /**
     * Set by launch and read by the login helper and by every test's later checks, so launch must
     * run before them.
     */
    Activity activity;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        server.start();
        app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // Granted on install on a device; Segment checks it before it sends.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Butter Knife's click debounce is a static that a click re-enables on a later looper turn;
        // a test that ended before that turn leaves it off for the next one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stop() {
        server.stop();
        // Segment keeps its client in a static across the tests of this sandbox, bound to this
        // test's main-looper queue: drop it, so the next test's app makes its own.
        Analytics analytics = ReflectionHelpers.getStaticField(Analytics.class, "singleton");
        if (analytics != null) {
            ReflectionHelpers.setStaticField(Analytics.class, "singleton", null);
            analytics.shutdown();
        }
    }

    Activity launch() {
        // setup() takes the activity through create, start and resume, so its buttons can be
        // clicked at once.
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        return activity;
    }

    /** Runs the main looper (and its clock, for the BankID collect polls) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall time. Each round moves the looper clock 100 ms and
        // sleeps 5 ms, so a condition that never holds ends after at most about 2000 rounds in the
        // final assertion.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock as well as running due tasks, which lets delayed
            // work such as the collect polls fire without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // The condition is checked once more here, so the test fails with this message instead of
        // going on after a timeout.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    static void installBankIdApp() {
        // A VIEW intent with a bankid: URI has to resolve to an activity. Without this filter the
        // app behaves as if the BankID app is not installed, which is the path the missing-app
        // test takes.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("bankid");
        // The activity must be known to the package manager before an intent filter can be
        // attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(BANKID_APP);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(BANKID_APP, filter);
    }

    /** Makes the stand-in's BankID person a customer, registered through the app's API. */
    void registerCustomer() throws Exception {
        // Registration goes through the app's own API client, so the test needs no second client.
        Api api = app.getApi();
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        // execute() runs synchronously, so the polling needs no looper; the loop exits only once
        // the server reports COMPLETE for the order.
        while (!"COMPLETE".equals(api.collectBankId(order.orderRef).execute().body().getProgressStatus())) {
            Thread.sleep(1);
        }
        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = order.orderRef;
        user.personalId = server.bankIdPersonalNumber;
        user.name = server.bankIdName;
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        // A one-element array lets the anonymous callback set a flag that the lambda given to
        // await can read.
        final boolean[] done = new boolean[1];
        api.register(user).enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }
        });
        // enqueue delivers onSuccess through the main looper, so the flag only turns true while
        // await runs that looper.
        await(() -> done[0]);
    }

    /** Taps login and answers for the BankID app: it was opened for request 121 and signed. */
    void loginWithBankId() throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        // The click starts the BankID request asynchronously, hence the wait for a
        // started-for-result entry.
        activity.findViewById(R.id.button_login).performClick();
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bankId = shadow.getNextStartedActivityForResult();
        // The request code and the bankid scheme show that the login opened the BankID app and no
        // other screen.
        assertEquals(121, bankId.requestCode);
        assertEquals("bankid", bankId.intent.getData().getScheme());
        // Robolectric also records a for-result start in the plain started-activities list; taking
        // it off here means later peeks only see what the login starts afterwards.
        shadow.getNextStartedActivity();
        // Sends RESULT_OK to the activity, as the BankID app does after signing, which lets the
        // app collect the order and log in.
        shadow.receiveResult(bankId.intent, Activity.RESULT_OK, null);
    }

    static String startedClass(Intent intent) {
        // Yields null both for no intent and for an implicit intent without a component, so a
        // comparison with a class name fails instead of throwing.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void customerLogsInWithBankIdAndReachesTabs() throws Exception {
        registerCustomer();
        launch();
        installBankIdApp();
        loginWithBankId();

        final ShadowActivity shadow = shadowOf(activity);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(TabActivity.class.getName(), startedClass(shadow.getNextStartedActivity()));
        // Reaching the tabs also closes onboarding, so back does not return to it.
        assertTrue(activity.isFinishing());
        assertEquals("test@example.com", app.getSessionComponent().getSessionModel().getUser().getEmail());
    }

    @Test
    public void missingBankIdAppOffersTheInstallRoute() throws Exception {
        launch();
        activity.findViewById(R.id.button_login).performClick();
        // installBankIdApp is left out here, so the bankid: intent cannot resolve and the app
        // should show its missing-app dialog instead.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.onboarding_bankid_missing_message),
                shadowOf(dialog).getMessage().toString());
        // The failed attempt leaves the login button enabled, so the user can try again after
        // installing.
        assertTrue(activity.findViewById(R.id.button_login).isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        final ShadowActivity shadow = shadowOf(activity);
        await(() -> shadow.peekNextStartedActivity() != null);
        // The positive button opens the store entry for the BankID package named in BANKID_APP.
        assertEquals("market://details?id=com.bankid.bus", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void blockedCustomerGetsADialogWithoutRetry() throws Exception {
        registerCustomer();
        // The person is blocked after registering, so the login itself succeeds on the BankID side
        // and the server refuses the customer.
        server.blockedCustomers.add(server.bankIdPersonalNumber);
        launch();
        installBankIdApp();
        loginWithBankId();

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("blocked_customer"));
        // The hidden positive button is the missing retry, and only the negative button remains.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // No session component is created for a refused customer, and no activity is started.
        assertNull(app.getSessionComponent());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pricingOpensAfterTheUpgradeCheck() throws Exception {
        launch();
        activity.findViewById(R.id.button_pricing).performClick();

        final ShadowActivity shadow = shadowOf(activity);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(PricingActivity.class.getName(), startedClass(shadow.getNextStartedActivity()));
    }

    @Test
    public void forcedUpgradeBlocksAndRoutesToTheStore() throws Exception {
        // With this minimum version the upgrade check refuses the app before the pricing screen
        // opens.
        server.minimumVersion = "6.0.0";
        launch();
        activity.findViewById(R.id.button_pricing).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog cannot be cancelled and has no negative button, and nothing starts until the
        // positive button sends the user to the store page for this app's own package.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        final ShadowActivity shadow = shadowOf(activity);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void newCustomerRegistersAndReachesTabs() throws Exception {
        launch();
        installBankIdApp();
        // The person has not been registered here, so the server answers the login as a missing
        // customer.
        loginWithBankId();

        // "missing_customer": the registration step replaces the login step.
        await(() -> activity.findViewById(R.id.registerForm) != null);
        // The login button is gone from the hierarchy, so the form replaced it rather than being
        // added beside it.
        assertNull(activity.findViewById(R.id.button_login));
        View form = activity.findViewById(R.id.registerForm);
        final ShadowActivity shadow = shadowOf(activity);

        // The terms page opens in the in-app browser.
        form.findViewById(R.id.checkTermsButton).performClick();
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent terms = shadow.getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), startedClass(terms));
        // The browser receives its address through the URL_KEY extra.
        assertEquals(activity.getString(R.string.onboarding_terms_url), terms.getStringExtra("URL_KEY"));

        register(form, "new@example.com");

        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(TabActivity.class.getName(), startedClass(shadow.getNextStartedActivity()));
        UserModel user = app.getSessionComponent().getSessionModel().getUser();
        assertEquals("new@example.com", user.getEmail());
        // The cellphone comes from the field that register fills with this number, and
        // getNewsletter is true because of the Yes radio button.
        assertEquals("+46709876543", user.getCellphone());
        assertTrue(user.getNewsletter());
    }

    /** Fills in the registration form with the e-mail and sends it. */
    void register(View form, String email) {
        // The field with id emailView takes the e-mail and the field with id email takes the
        // cellphone number; first finds the EditText or CheckBox inside each of these container
        // views.
        first(form.findViewById(R.id.emailView), EditText.class).setText(email);
        first(form.findViewById(R.id.email), EditText.class).setText("+46709876543");
        ((RadioButton) form.findViewById(R.id.RadioButton_Yes)).setChecked(true);
        first(form.findViewById(R.id.accept_terms_checkbox), CheckBox.class).setChecked(true);

        // The toolbar's register item is the form's submit.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Pending main-looper tasks run before the menu is used, so the item is looked up after
        // any queued menu or form work has finished.
        shadowOf(Looper.getMainLooper()).idle();
        // performIdentifierAction returns true only when a menu item with that id exists and its
        // action ran, so a missing register item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.button_register, 0));
    }

    @Test
    public void tryAgainSendsARefusedRegistrationAgain() throws Exception {
        launch();
        installBankIdApp();
        loginWithBankId();
        await(() -> activity.findViewById(R.id.registerForm) != null);
        View form = activity.findViewById(R.id.registerForm);

        // An address the form takes and the server refuses.
        register(form, "olle@berg.x");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        final AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The server's error code appears in the dialog's message text.
        assertTrue(shadowOf(refused).getMessage().toString().contains("invalid_email"));
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The same condition would already hold for the first dialog, so the test waits for a
        // different instance; a new dialog with the same error shows that the try-again button
        // sent the request again.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != refused);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("invalid_email"));

        // Corrected behind the dialog, the next try is accepted.
        first(form.findViewById(R.id.emailView), EditText.class).setText("olle@berg.se");
        // The e-mail is changed while the dialog is still shown, and the next try-again sends the
        // form's current values.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final ShadowActivity shadow = shadowOf(activity);
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(TabActivity.class.getName(), startedClass(shadow.getNextStartedActivity()));
        assertEquals("olle@berg.se", app.getSessionComponent().getSessionModel().getUser().getEmail());
    }

    /** The view itself or its first descendant of the type. */
    static <T extends View> T first(View view, Class<T> type) {
        // The view itself is checked before its children, so a matching container is returned
        // without looking inside it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The search is depth-first in child order and returns the first match; when no view
        // matches, the result is null and the caller's cast use throws.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
