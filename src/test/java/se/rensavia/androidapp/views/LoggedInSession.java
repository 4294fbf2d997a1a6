/*
 * Helpers that bring the app to a logged-in state and turn asynchronous API answers into plain
 * return values. logIn signs a customer in on StubServer and resets the static state that Segment
 * and Butter Knife keep between tests. It then sets the session and loads the user through the
 * app's own Api, using await to block until the answer arrives. Both await methods and idleUntil
 * poll by idling Robolectric's main looper, where callbacks are delivered, and give up after five
 * seconds. logIn needs a started server, and it must run before any screen that expects a session
 * is built.
 */
package se.rensavia.androidapp.views;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.segment.analytics.Analytics;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.stubserver.StubCustomer;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiError;

/**
 * A customer of the stand-in server signed in (StubCustomer), the session set on the app and the
 * user loaded into it, as the login screen does.
 */
public final class LoggedInSession {
    public static RensaviaApp logIn(StubServer server) throws Exception {
        // Signs a new customer in on the server and passes it to the overload below.
        return logIn(StubCustomer.signIn(server));
    }

    /** The customer's session set on the app, with its user loaded. */
    public static RensaviaApp logIn(StubCustomer customer) throws Exception {
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // Declared in the manifest; Segment checks it
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Segment and Butter Knife keep state in statics that outlive an earlier test's main looper
        // (what they posted there is lost): a fresh Segment client, and clicks enabled again.
        resetAnalytics();
        // The field is private and static, so setAccessible is needed and setBoolean takes null as
        // its target. If the library renames the field, getDeclaredField throws
        // NoSuchFieldException.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // This must come first, because getSessionComponent is read on the next line and the user
        // is stored on it.
        app.setSession(customer.sessionId, customer.expires);
        // Loads the user with the same Api call the screens use, so tests see the server's record.
        app.getSessionComponent().getSessionModel().setUser(await(app.getApi().getUserData(customer.customerId)));
        return app;
    }

    /**
     * Segment keeps its client in statics, which outlive Robolectric's app and main looper of the
     * test before (the client's set-up posted there is lost): each test's app gets a fresh one.
     */
    public static void resetAnalytics() throws Exception {
        // Both statics are reset: the singleton field is set to null and the INSTANCES list is
        // emptied. Because they are static, get and set take null as their target.
        Field singleton = Analytics.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Field instances = Analytics.class.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        ((List<?>) instances.get(null)).clear();
    }

    /** The answer of the call, once the main looper has delivered it. */
    public static <T> T await(ApiCall<T> call) throws InterruptedException {
        // The list lets the anonymous callback write its answer. Success adds the result and
        // failure adds the ApiError, so the first entry tells which one happened.
        final List<Object> answer = new ArrayList<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.add(result);
            }

            @Override
            public void onFailure(ApiCall<T> failed, ApiError error) {
                answer.add(error);
            }
        });
        // Waits for one entry for at most five seconds. On timeout the list is still empty, and
        // the check below fails with "call failed: []".
        idleUntil(answer, 1);
        if (answer.isEmpty() || answer.get(0) instanceof ApiError) {
            throw new AssertionError("call failed: " + answer);
        }
        @SuppressWarnings("unchecked") T result = (T) answer.get(0);
        return result;
    }

    /** Runs the main looper until the condition holds, as answers reach the screens there. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Unlike idleUntil, this method asserts at the end, so a condition that is still false
        // after five seconds fails the test with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Runs the main looper until the list holds count entries (or five seconds passed). */
    public static void idleUntil(List<?> list, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Never fails on timeout; callers check the list themselves, as await(ApiCall) does.
        while (list.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
