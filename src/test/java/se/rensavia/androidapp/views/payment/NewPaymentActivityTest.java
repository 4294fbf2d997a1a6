package se.rensavia.androidapp.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.stubserver.StubCustomer;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCallback;
import unnamed.CardStorage;
import unnamed.DestinationsFragment;
import unnamed.PaymentFragment;

/** The new-payment flow as the app runs it, with a signed-in customer on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentActivityTest {
    private StubServer server;
    private StubCustomer customer;
    private RensaviaApp app;

    @Before
    public void signIn() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = new StubServer();
        server.start();
        customer = StubCustomer.signIn(server);
        app = (RensaviaApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        app.setSession(customer.sessionId, customer.expires);
        final SessionModel session = app.getSessionComponent().getSessionModel();
        app.getApi().getUserData(customer.customerId).enqueue(new ApiCallback<UserModel>() {
            @Override
            public void onSuccess(UserModel user) {
                session.setUser(user);
            }
        });
        await(() -> session.getUser() != null && session.getUser().getUniversalCustomerId() != null);
        CardModel card = new CardModel();
        card.cardId = customer.cardId;
        card.cardNetwork = "visa";
        card.prefix = "411111";
        card.suffix = "1111";
        CardStorage.saveCard(app, card);
    }

    @After
    public void stop() {
        app.clearSession();
        server.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    private static Fragment top(NewPaymentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Jobs 1, 2 and 4: the bank method lists the saved recipients, and one opens its payment step. */
    @Test
    public void bankPaymentToASavedRecipient() throws Exception {
        app.getApi().createRecipient(customer.customerId,
                Destination.newDestination("iban_bank", "GB82WEST12345698765432", "Grace Green", "GBP", null))
                .enqueue(new ApiCallback<Destination>() {
                    @Override
                    public void onSuccess(Destination result) {
                    }
                });
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> activity.findViewById(R.id.bank_payment_view).getTag() != null);
        activity.findViewById(R.id.bank_payment_view).performClick();
        await(() -> top(activity) instanceof DestinationsFragment);

        final ListView rows = activity.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        await(() -> top(activity) instanceof PaymentFragment);
        assertEquals("Grace Green", ((PaymentFragment) top(activity)).destination.getAccountHolder());
    }
}
