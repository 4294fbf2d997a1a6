/*
 * Runs the Api as ApiModule builds it against a local StubServer and two ad-hoc servers, and
 * checks which ApiCallback method each outcome reaches and what it carries. Each callback adds one
 * string to a shared list, and awaitEvents idles Robolectric's main looper until enough entries
 * are there. JUnit creates a new instance for every test, so the list starts empty and start and
 * stop give each test a fresh server.
 */
package se.rensavia.androidapp.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiModule;

/** The Api as the app builds it (ApiModule), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallTest {
    private StubServer server;
    private Api api;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws IOException {
        server = new StubServer();
        server.start();
        ApiModule module = new ApiModule();
        // Built through the module's own provide methods, so the test also covers its Retrofit
        // configuration.
        api = module.provideApi(module.provideRetrofit());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the callback has logged an answer, as the app's screens get it. */
    private void awaitEvents(int count) throws InterruptedException {
        // Gives up after five seconds instead of hanging; the next assertion then fails on the
        // missing entry.
        long end = System.currentTimeMillis() + 5000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            // idle() runs what is queued on the main looper so the callbacks fire; the sleep gives
            // the network thread time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private <T> ApiCallback<T> recorder() {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // A session logs only its customerId, so assertions do not depend on the rest of
                // the response; any other result logs its string form, and a null body logs as
                // null.
                events.add("success " + (result instanceof SessionResponse ? ((SessionResponse) result).customerId : result));
            }

            @Override
            public void onError(ApiCall<T> call, ApiError error) {
                // Logs status, error code and call identifier with single spaces, so an empty code
                // leaves two spaces in a row.
                events.add("error " + error.statusCode + " " + error.code + " " + call.getIdentifier());
            }
        };
    }

    private String signInWithBankId() throws IOException {
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        String status = null;
        // Calls collect again right away until the status is COMPLETE; after that the orderRef
        // works for session and registration calls.
        while (!"COMPLETE".equals(status)) {
            status = api.collectBankId(order.orderRef).execute().body().getProgressStatus();
        }
        return order.orderRef;
    }

    @Test
    public void sessionForUnknownCustomerReachesErrorPathAsMissingCustomer() throws Exception {
        String orderRef = signInWithBankId();
        // The same request is sent three times; only the server's state changes between the calls.
        CreateSession request = new CreateSession("client", orderRef, server.bankIdPersonalNumber, true);
        api.createSession(request).enqueue(recorder());
        awaitEvents(1);
        // Signed in but with no registered customer: 404 with missing_customer, delivered through
        // onError.
        assertEquals("error 404 missing_customer CREATE_SESSION", events.get(0));

        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = orderRef;
        user.personalId = server.bankIdPersonalNumber;
        user.name = "Test Testsson";
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        api.register(user).enqueue(recorder());
        awaitEvents(2);
        api.createSession(request).enqueue(recorder());
        awaitEvents(3);
        // Registration logs a null result, and the next session then carries a customer id that
        // starts with C.
        assertEquals("success null", events.get(1));
        assertTrue(events.get(2), events.get(2).startsWith("success C"));

        // Once the server lists the personal number as blocked, the same request returns 403.
        server.blockedCustomers.add(server.bankIdPersonalNumber);
        api.createSession(request).enqueue(recorder());
        awaitEvents(4);
        assertEquals("error 403 blocked_customer CREATE_SESSION", events.get(3));
    }

    @Test
    public void networkFailureAndTimeoutReachEveryCallbackForm() throws Exception {
        // With the server stopped the connection is refused; that arrives as onFailure with the
        // no-internet code, then onComplete.
        server.stop();
        ApiCallback<UserModel> failureForms = new ApiCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                events.add("success");
            }

            @Override
            public void onFailure(ApiCall<UserModel> call, ApiError error) {
                events.add("failure " + error.code);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        };
        api.getUserData("C1").enqueue(failureForms);
        awaitEvents(2);
        assertEquals("[failure error_no_internet_connection, complete]", events.toString());

        // A server that takes the connection and never answers: onTimeout goes to onFailure().
        events.clear();
        // With a backlog of 1 and no accept, the operating system queues the connection but
        // nothing ever reads it, so the call can only end by timing out.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Api slow = new ApiModule().provideApi(RetrofitFactory.retrofit("http://" + silent.getInetAddress().getHostAddress()
                    + ":" + silent.getLocalPort() + "/api/", RetrofitFactory.mainThreadExecutor()));
            // timeoutRecorder overrides only the no-argument onFailure and records which looper it
            // ran on.
            slow.getCurrencies().enqueue(timeoutRecorder());
            awaitEvents(1);
        }
        // The socket closes only after the entry has arrived, so the failure comes from the
        // timeout and not from a refused connection.
        assertEquals("[failure on main]", events.toString());
    }

    @Test
    public void otherSuccessStatusReachesTheErrorPath() throws Exception {
        // A server that accepts the request for later (202): a JSON body, and so no error body.
        HttpServer accepting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        accepting.createContext("/", exchange -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is sent ahead of the body, so the client reads a complete response
            // without waiting for the connection to close.
            exchange.sendResponseHeaders(202, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        accepting.start();
        try {
            Api later = new ApiModule().provideApi(RetrofitFactory.retrofit("http://127.0.0.1:"
                    + accepting.getAddress().getPort() + "/api/", RetrofitFactory.mainThreadExecutor()));
            later.getCurrencies().enqueue(recorder());
            awaitEvents(1);
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            accepting.stop(0);
        }
        assertEquals("[error 202  GET_CURRENCIES]", events.toString());
    }

    private <T> ApiCallback<T> timeoutRecorder() {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                events.add("success");
            }

            @Override
            public void onFailure() {
                // Shows that even a timeout is delivered on the main looper.
                events.add("failure on " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
            }
        };
    }

    @Test
    public void gsonReadsSerializedNameAndH63Keys() {
        // Uses the app's own Gson directly: snake_case keys map onto the model, including the
        // nested object read into the two allowed flags.
        CardModel card = RetrofitFactory.gson().fromJson("{\"card_id\":\"K1\",\"card_network\":\"amex\","
                + "\"card_number_suffix\":\"1234\",\"destination_group_allowed\":{\"bank_transfer\":false,\"invoice\":true}}",
                CardModel.class);
        assertEquals("K1", card.getCardId());
        assertTrue(card.isAmex());
        assertEquals("1234", card.getSuffix());
        assertFalse(card.isBankTransfersAllowed());
        assertTrue(card.isInvoicesAllowed());
        RegisterUser user = new RegisterUser();
        user.name = "Ann";
        // Serialising goes the other way: the name field is written under full_name.
        assertTrue(RetrofitFactory.gson().toJson(user).contains("\"full_name\":\"Ann\""));
    }
}
