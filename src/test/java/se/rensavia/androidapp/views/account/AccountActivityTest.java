/*
 * Exercises the account screen against StubServer with a logged-in customer. The screen shows the
 * user's phone and email read-only; the edit item unlocks the form, and done sends the change. The
 * first test polls until the session's UserModel holds the new email, then confirms that the
 * server stored it and that the menu went back to menu_account. The second test checks that an
 * invalid email sends nothing, keeps the edit menu and leaves both local and server email
 * unchanged. Each test starts a fresh server and session in open and clears them in stop.
 */
package se.rensavia.androidapp.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.stubserver.StubServer;
import unnamed.MenuControllerImpl;
import unnamed.UserDataPresenter;

/** The account screen with a customer of the stand-in server logged in. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * The test treats these two form fields as phone and email; the asserts compare them with
     * getCellphone and getEmail.
     */
    static final int PHONE = R.id.account_edit_account_holder;
    static final int EMAIL = R.id.account_edit_account_number;

    StubServer server = new StubServer();
    RensaviaApp app;
    AccountActivity activity;
    UserModel user;

    @Before
    public void open() throws Exception {
        server.start();
        app = LoggedInSession.logIn(server);
        // This is the same UserModel object the screen updates, so the test can watch it change
        // after a save.
        user = app.getSessionComponent().getSessionModel().getUser();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @After
    public void stop() {
        app.clearSession();
        server.stop();
    }

    /**
     * Drives the menu as a user would. Edit must enable the inputs first, which the assert checks,
     * and then done submits whatever the fields hold.
     */
    void edit(String phone, String email) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        assertTrue(activity.form.getFieldById(EMAIL).getInputView().isEnabled());
        activity.form.getFieldById(PHONE).setInput(phone);
        activity.form.getFieldById(EMAIL).setInput(email);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.done));
    }

    @Test
    public void showsTheDetailsAndSavesEditedPhoneAndEmail() throws Exception {
        assertEquals(user.getCellphone(), activity.form.getInputById(PHONE));
        assertEquals(user.getEmail(), activity.form.getInputById(EMAIL));
        assertFalse(activity.form.getFieldById(EMAIL).getInputView().isEnabled());

        edit("+46709876543", "new@example.com");
        // Polls on the session's user instead of waiting a fixed time. If the save never arrives,
        // the asserts below fail after five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!"new@example.com".equals(user.getEmail()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("+46709876543", user.getCellphone());
        // Read back from the server, so the check covers what was stored and not only the local
        // model.
        UserModel saved = LoggedInSession.await(app.getApi().getUserData(user.getUniversalCustomerId()));
        assertEquals("new@example.com", saved.getEmail());
        assertEquals("+46709876543", saved.getCellphone());
        assertEquals("new@example.com", activity.form.getInputById(EMAIL));
        assertFalse(activity.form.getFieldById(EMAIL).getInputView().isEnabled());
        // Back from editing: the edit menu again
        assertEquals(R.menu.menu_account, ((MenuControllerImpl) activity.screenMenu).menuResId);
    }

    @Test
    public void invalidEmailIsRefusedByTheForm() throws Exception {
        edit("+46709876543", "not-an-address");
        // Twenty short idles give a request time to appear as a pending call if one had been sent.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNull("nothing sent", ((UserDataPresenter) activity.presenter).pendingCall);
        assertEquals("Save stays", R.menu.menu_account_edit, ((MenuControllerImpl) activity.screenMenu).menuResId);
        // The email the customer started with is unchanged both in the local user and in the
        // server's record.
        assertEquals("test@example.com", user.getEmail());
        assertEquals("test@example.com",
                LoggedInSession.await(app.getApi().getUserData(user.getUniversalCustomerId())).getEmail());
    }
}
