package se.rensavia.androidapp.views;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiError;

/**
 * A customer of the stand-in server logged in as the login screen does it: BankID, registration,
 * the session set on the app and the user loaded into it.
 */
public final class LoggedInSession {
    public static RensaviaApp logIn(StubServer server) throws Exception {
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();
        // Declared in the manifest; Segment checks it
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Api api = app.getApi();
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        while (!"COMPLETE".equals(api.collectBankId(order.orderRef).execute().body().getProgressStatus())) {
            Thread.sleep(1);
        }
        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = order.orderRef;
        user.personalId = server.bankIdPersonalNumber;
        user.name = server.bankIdName;
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        await(api.register(user));
        SessionResponse session = await(api.createSession(new CreateSession("client", order.orderRef, server.bankIdPersonalNumber, true)));
        app.setSession(session.id, session.expires);
        app.getSessionComponent().getSessionModel().setUser(await(api.getUserData(session.customerId)));
        return app;
    }

    /** The answer of the call, once the main looper has delivered it. */
    public static <T> T await(ApiCall<T> call) throws InterruptedException {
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
        idleUntil(answer, 1);
        if (answer.isEmpty() || answer.get(0) instanceof ApiError) {
            throw new AssertionError("call failed: " + answer);
        }
        @SuppressWarnings("unchecked") T result = (T) answer.get(0);
        return result;
    }

    /** Runs the main looper until the list holds count entries (or five seconds passed). */
    public static void idleUntil(List<?> list, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (list.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
