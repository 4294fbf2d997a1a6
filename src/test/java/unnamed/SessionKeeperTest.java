/*
 * Runs the session keeper against a local StubServer. The test logs in through the app's Api the
 * way onboarding does, hands the id and expiry to the app, then polls the SessionModel to see
 * renewals and invalidation. All waiting helpers idle the main looper so posted work and callbacks
 * run. They give up silently after 5 s, leaving the assertion that follows to report a timeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SessionKeeperTest {
    /**
     * A new server per test instance. It is stopped in stop() even when a test fails.
     */
    private final StubServer server = new StubServer();

    @After
    public void stop() {
        server.stop();
    }

    public static class LoginScreen extends BaseActivity {
        @Override
        public boolean requiresAuth() {
            return false;
        }
    }

    @Test
    public void sessionRenewsWhileUsedAndIsInvalidatedWhenIdle() throws Exception {
        // Sessions live 13 s, so the keeper renews 10 s before expiry: within about three seconds.
        server.sessionSeconds = 13;
        server.start();
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // The customer is on a screen that needs no session while logging in.
        ActivityController<LoginScreen> screen = Robolectric.buildActivity(LoginScreen.class).setup();
        SessionResponse login = logIn(app.getApi());
        app.setSession(login.id, login.expires);
        SessionModel session = app.getSessionComponent().getSessionModel();

        // With a 13 s session and renewal 10 s before expiry, the first renewal is due about 3 s
        // in, within the 5 s wait.
        awaitChange(session, login.expires);
        assertNotEquals(login.expires, session.getExpires());
        // A renewal gives a new expiry but keeps the same session id.
        assertEquals(login.id, session.getTurnpikeSessionId());

        // A screen that pauses counts as use once: the next renewal still runs (another screen
        // may be about to resume). With no screen in use until the one after, the session is given up.
        String before = session.getExpires();
        screen.pause();
        awaitChange(session, before);
        assertNotEquals(before, session.getExpires());
        String renewed = session.getExpires();
        // The test waits up to 5 s for the id to be cleared. An unchanged expiry shows that the
        // session was given up without another renewal.
        long end = System.currentTimeMillis() + 5000;
        while (session.getTurnpikeSessionId() != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(session.getTurnpikeSessionId());
        assertEquals(renewed, session.getExpires());
    }

    @Test
    public void sessionEndingWithinTheMarginIsRenewedAtOnce() throws Exception {
        // Sessions live 8 s, less than the 10 s the keeper renews before expiry.
        server.sessionSeconds = 8;
        server.start();
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // The screen is resumed but not kept, since only the renewal is checked here.
        Robolectric.buildActivity(LoginScreen.class).setup();
        SessionResponse login = logIn(app.getApi());
        app.setSession(login.id, login.expires);
        SessionModel session = app.getSessionComponent().getSessionModel();

        // 8 s is already within the 10 s margin, so the renewal is due at once rather than after a
        // delay.
        awaitChange(session, login.expires);
        assertNotEquals(login.expires, session.getExpires());
    }

    /**
     * The helper polls every 20 ms for up to 5 s until the expiry differs from the given value.
     */
    private static void awaitChange(SessionModel session, String expires) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (expires.equals(session.getExpires()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** BankID sign-in, registration and a new session, as the onboarding screens do them. */
    private SessionResponse logIn(Api api) throws Exception {
        // A null body here fails with NullPointerException.
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        String status = null;
        // The helper polls the collect call with no delay and no limit until the status is
        // COMPLETE. It ends only if the stub server completes the order.
        while (!"COMPLETE".equals(status)) {
            status = api.collectBankId(order.orderRef).execute().body().getProgressStatus();
        }
        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = order.orderRef;
        user.personalId = server.bankIdPersonalNumber;
        user.name = "Test Testsson";
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        // One holder serves both asynchronous calls. It is reset to null between them so the
        // second wait does not return at once.
        final AtomicReference<Object> answer = new AtomicReference<>();
        api.register(user).enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                answer.set("registered");
            }
        });
        // await idles the main looper so a callback delivered there can run.
        await(answer);
        answer.set(null);
        api.createSession(new CreateSession("client", order.orderRef, server.bankIdPersonalNumber, true))
                .enqueue(new ApiCallback<SessionResponse>() {
                    @Override
                    public void onSuccess(SessionResponse result) {
                        answer.set(result);
                    }
                });
        await(answer);
        // If the session call never answered, the holder is still null, and this assertion fails
        // before the cast.
        assertTrue(answer.get() instanceof SessionResponse);
        return (SessionResponse) answer.get();
    }

    /**
     * Waits in 10 ms steps for up to 5 s for the callback to fill the holder.
     */
    private static void await(AtomicReference<Object> answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
