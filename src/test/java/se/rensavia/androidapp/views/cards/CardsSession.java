/*
 * Logs a new customer in through the app's Api against a freshly started StubServer, using the
 * same calls the login flow makes. An order is started with startBankIdAuth and collected until
 * its status is COMPLETE, then the user is registered and a session is created and set on the app.
 * The user data is then loaded into the session model. addCard and sendCardPage create cards the
 * way the card page's form would, and call turns an enqueued ApiCall into a return value by idling
 * the main looper. idleUntil is the polling loop shared by all the card tests. logIn must run
 * before addCard or call, because both use api and customerId.
 */
package se.rensavia.androidapp.views.cards;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


import org.robolectric.RuntimeEnvironment;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.PreAuthCardRequest;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCall;
import unnamed.ApiCallback;

/** A customer logged in on the stand-in server, the way the app holds a session after login. */
public class CardsSession {
    /**
     * Each CardsSession has its own server, which the tests stop in their After method.
     */
    public final StubServer server = new StubServer();
    public RensaviaApp app;
    public Api api;
    public String customerId;

    public CardsSession logIn() throws Exception {
        // Done before anything in this test can build an Analytics client.
        LoggedInSession.resetAnalytics();
        server.start();
        app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // The manifest's permission, which Segment checks (Robolectric grants none by itself).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        api = app.getApi();
        // These calls hand back their body directly, so no looper idling is needed for them.
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        // Repeats the collect call until the status reads COMPLETE; the order reference is then
        // used by register and createSession.
        while (!"COMPLETE".equals(api.collectBankId(order.orderRef).execute().body().getProgressStatus())) {
            Thread.yield();
        }
        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = order.orderRef;
        // The same personal number the order was started with.
        user.personalId = server.bankIdPersonalNumber;
        user.name = "Test Testsson";
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        call(api.register(user));
        SessionResponse session = call(api.createSession(
                new CreateSession("client", order.orderRef, server.bankIdPersonalNumber, true)));
        // Kept for addCard and for the card storage key that CardListTest reads.
        customerId = session.customerId;
        // From here on getSessionComponent returns a component, so the user can be set on its
        // session model.
        app.setSession(session.id, session.expires);
        app.getSessionComponent().getSessionModel().setUser(call(api.getUserData(customerId)));
        return this;
    }


    /** Adds a card as the card issuer's page does when its form is sent. */
    public void addCard(String network, String number) throws IOException {
        // preAuthCard answers the URL of the card page for this customer and network; posting its
        // form adds the card on the server.
        String url = call(api.preAuthCard(customerId, new PreAuthCardRequest(network))).url;
        sendCardPage(url, "number=" + number + "&expiry=12%2F30&cvc=123");
    }

    /** Sends the card page's form as its user does; answers the return URL it redirects to (303). */
    public static String sendCardPage(String url, String form) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 303 and its Location header can be read here instead
        // of the return URL being loaded.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // The form is written as UTF-8 bytes and the stream is closed before getResponseCode,
        // which sends the request and reads the status.
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 303 is treated as an error, and the code is put in the message.
        if (post.getResponseCode() != 303) {
            throw new IOException("card page answered " + post.getResponseCode());
        }
        return post.getHeaderField("Location");
    }

    public <T> T call(ApiCall<T> call) {
        // Null means "no answer yet". A null success result is therefore stored as the empty
        // string and turned back into null at the end, and a failure is stored as an
        // AssertionError.
        final AtomicReference<Object> answer = new AtomicReference<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.set(result == null ? "" : result);
            }

            @Override
            public void onFailure() {
                answer.set(new AssertionError("call failed"));
            }
        });
        // If no answer arrives within five seconds, the value stays null and the method returns
        // null without failing.
        idleUntil(() -> answer.get() != null);
        if (answer.get() instanceof AssertionError) {
            throw (AssertionError) answer.get();
        }
        @SuppressWarnings("unchecked")
        T result = answer.get() instanceof String && "".equals(answer.get()) ? null : (T) answer.get();
        return result;
    }

    /** Runs the main looper (where API answers arrive) until the condition holds, at most 5 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The method declares no checked exceptions, so an interrupt during the sleep
                // becomes an AssertionError.
                throw new AssertionError(e);
            }
        }
        // One more idle runs even when the condition held at once, so work posted by whatever made
        // it true has run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
