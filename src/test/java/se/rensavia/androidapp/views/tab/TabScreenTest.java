/*
 * Exercises the logged-in tab screen and the payment details screen against a StubServer. Each
 * test signs in a StubCustomer and creates payments or cards on the server before building
 * activities. The screens load their data over the network, so tests wait with
 * LoggedInSession.await until lists reach the expected sizes. They then check the home sentence
 * and list, the history grouped by status, the details and receipt rows, and the cards tab.
 * Several tests pause and restart the tab activity, stop and restart the server, or move away from
 * a pager page and back, to check that data is loaded again.
 */
package se.rensavia.androidapp.views.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.rensavia.androidapp.views.LoggedInSession.await;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.PreAuthCardRequest;
import se.rensavia.androidapp.data.api.entities.PreAuthCardResponse;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.views.addcard.AddCardActivity;
import se.rensavia.androidapp.views.cards.CardView;
import se.rensavia.androidapp.views.cards.CardsSession;
import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymentdetail.PaymentDetailsActivity;
import se.rensavia.androidapp.views.paymentdetail.PaymentDetailsView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.stubserver.StubCustomer;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.stubserver.StubServer;

import unnamed.ApiCallback;
import unnamed.CardStorage;
import unnamed.DetailEntry;
import unnamed.HomeAdapter;
import unnamed.PaymentItem;
import unnamed.TransactionDetails;
import unnamed.ReceiptDetailRow;

/** The tab screen after login, against the stand-in server with a signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class TabScreenTest {
    private StubServer server;
    private StubCustomer customer;
    private RensaviaApp app;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start();
        customer = StubCustomer.signIn(server);
        app = LoggedInSession.logIn(customer);
    }

    @After
    public void stop() {
        app.clearSession();
        server.stop();
    }


    /**
     * Creates a payment of 100000 minor units in SEK to a fixed domestic bank account, with the
     * given holder, status and creation time, and returns its transaction id. That amount shows as
     * "SEK 1 000,00".
     */
    private String pay(String holder, String status, String createdAt) {
        return customer.pay(holder, 100000, "SEK", "sweden_local_bank", "8327-9 123456789", status, createdAt);
    }

    /**
     * Keeps only the TransactionDetails entries of the home adapter, in adapter order, so the
     * status sentence row and any other item kinds are skipped.
     */
    private static List<String> holders(HomeAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (PaymentItem item : adapter.items) {
            if (item instanceof TransactionDetails) {
                out.add(((TransactionDetails) item).accountHolder);
            }
        }
        return out;
    }

    @Test
    public void homeListsLatestPaymentsUnderTheStatusSentence() throws Exception {
        pay("Anna Andersson", "needs_attention", "2026-12-10T10:00:00Z");
        pay("Bertil Berg", "in_process", "2026-12-11T10:00:00Z");
        pay("Cecilia Ceder", "scheduled", "2026-12-12T10:00:00Z");
        pay("David Dahl", "paid", "2026-12-09T10:00:00Z");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        final HomeView home = (HomeView) activity.pager.getChildAt(0);
        // Five items: the status sentence plus the four payments.
        await(() -> home.homeAdapter.getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();

        // The sentence counts one payment each needing attention, in process and scheduled; the
        // paid one is not mentioned.
        assertEquals("You have 1 payment needing attention, 1 payment in process, and 1 scheduled payment.",
                ((TextView) home.recyclerView.getChildAt(0).findViewById(R.id.message)).getText().toString());
        // The three unpaid payments are expected newest created first and the paid one last.
        // Because the paid one is also the oldest, this data cannot tell newest-first ordering
        // from unpaid-before-paid.
        assertEquals(Arrays.asList("Cecilia Ceder", "Bertil Berg", "Anna Andersson", "David Dahl"), holders(home.homeAdapter));
        // Child 1 is the first payment row, under the sentence at child 0.
        assertEquals("SEK 1 000,00", ((TextView) home.recyclerView.getChildAt(1).findViewById(R.id.payment_amount)).getText().toString());

        activity.findViewById(R.id.new_payment_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("se.rensavia.androidapp.views.payment.NewPaymentActivity", started.getComponent().getClassName());
    }

    @Test
    public void historyRowsByStatusOpenTheirDetails() throws Exception {
        pay("Anna Andersson", "paid", "2026-12-10T10:00:00Z");
        String scheduled = pay("Bertil Berg", "scheduled", "2026-12-11T10:00:00Z");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Index 2 is the history tab.
        activity.pager.setCurrentItem(2);
        final RecyclerView list = activity.findViewById(R.id.payment_overview_list_view);
        // Four rows: a status header and one payment for each of the two statuses.
        await(() -> list.getChildCount() == 4);

        // Scheduled is grouped before Paid. Header rows yield their text and payment rows yield
        // null.
        assertEquals(Arrays.asList("Scheduled", null, "Paid", null),
                Arrays.asList(categoryOrNull(list, 0), categoryOrNull(list, 1), categoryOrNull(list, 2), categoryOrNull(list, 3)));
        assertEquals("Bertil Berg", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the transaction id returned when the payment was created.
        assertEquals(scheduled, started.getStringExtra("txid"));
    }

    /**
     * Payment rows contain a title view. A row without one is taken to be a header TextView and
     * its own text is returned; otherwise the result is null.
     */
    private static String categoryOrNull(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return row.findViewById(R.id.title) == null ? ((TextView) row).getText().toString() : null;
    }

    @Test
    public void emptyHistoryShowsItsBlankState() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        activity.pager.setCurrentItem(2);
        // The blank state lives on the list's parent, the PaymentHistoryView, which shows child 1
        // once the empty result arrives.
        final PaymentHistoryView history = (PaymentHistoryView) activity.findViewById(R.id.payment_overview_list_view).getParent();
        await(() -> history.getDisplayedChild() == 1);
        assertEquals("No payments yet", history.topText.getText().toString());
    }

    @Test
    public void detailsAndReceiptFollowTheBuilderWithTheStatus() throws Exception {
        // Created directly rather than through pay, so the currency (EUR, 200000 minor units) and
        // the account type (IBAN) differ from the helper's.
        String txid = customer.pay("Eva Ek", 200000, "EUR", "iban_bank", "DE89370400440532013000", "in_process", "2026-12-12T10:00:00Z");
        PaymentDetailsActivity activity = Robolectric.buildActivity(PaymentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("txid", txid)).setup().get();
        final PaymentDetailsView view = activity.detailsView;
        // details becomes non-null once the server's answer is applied, so the fields below are
        // read only after that.
        await(() -> view.details != null);

        assertEquals("In process", view.statusTextView.getText().toString());
        assertEquals("Eva Ek", activity.getSupportActionBar().getTitle().toString());
        // The white toolbar exists but has zero height on this screen.
        assertEquals(0, activity.findViewById(R.id.toolbar_white).getHeight());
        List<String> keys = new ArrayList<>();
        for (DetailEntry entry : view.listAdapter.items) {
            keys.add(entry.key);
        }
        // Null keys are rows without a label: one between the arrival estimate and the fees, and
        // two at the end.
        assertEquals(Arrays.asList("Eva Ek", "Amount sent", "Amount received", "Exchange rate", "Estimated arrival", null,
                "Exchange fee", "Card fee", "Total", "Card", null, null), keys);

        // A menu item with id R.id.title switches the view to the receipt, child 1 of the details
        // view.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.title));
        assertEquals(1, view.getDisplayedChild());
        List<String> labels = new ArrayList<>();
        for (ReceiptDetailRow row : view.receiptAdapter.items) {
            labels.add(row.label);
        }
        assertEquals(Arrays.asList("Sender", "Payment date", "Receipt number", "Recipient", "Account", "Amount sent",
                "Amount received", "Exchange rate", "Estimated arrival", "Exchange fee (0.5%)", "Card fee (1.0%)",
                "Total charged", "Card", "Thank you for paying with Rensavia."), labels);
        // Row 0 holds the signed-in customer's name, and row 2, the receipt number, is the
        // transaction id.
        assertEquals("Test Testsson", view.receiptAdapter.items.get(0).value);
        assertEquals(txid, view.receiptAdapter.items.get(2).value);
    }

    @Test
    public void upFromTheReceiptBeforeTheDetailsHaveLoadedShowsTheDetailsPage() throws Exception {
        String txid = pay("Eva Ek", "in_process", "2026-12-12T10:00:00Z");
        // Stopping the server after creating the payment makes the details request fail, so the
        // details never load.
        server.stop();
        PaymentDetailsActivity activity = Robolectric.buildActivity(PaymentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("txid", txid)).setup().get();
        // The receipt is shown before any details exist. Up navigation must then report it handled
        // the event and return to the details page at child 0.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.title));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.detailsView.getDisplayedChild());
    }

    @Test
    public void homeTabWorksAgainWhenReattached() throws Exception {
        pay("Anna Andersson", "scheduled", "2026-12-10T10:00:00Z");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        final HomeView home = (HomeView) activity.pager.getChildAt(0);
        // Two rows: the sentence and the one payment.
        await(() -> home.recyclerView.getChildCount() == 2);

        // Moving to tab 3 is expected to take the home page out of the window, and going back to
        // tab 0 to reattach it.
        activity.pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!home.isAttachedToWindow());
        activity.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isAttachedToWindow());
        assertNotNull(home.presenter);
        // The recycler view found in the window must belong to the same HomeView object, so the
        // pager reuses that view rather than a new one, and its presenter must be set.
        assertSame(home, activity.findViewById(R.id.recyclerView).getParent().getParent());
        // Waits again because the list is expected to load after reattaching.
        await(() -> home.recyclerView.getChildCount() == 2);
        assertEquals("Anna Andersson", ((TextView) home.recyclerView.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void cardsTabListsTheCustomersCards() throws Exception {
        // A second card, added as the card issuer's page adds it when its form is sent.
        final AtomicReference<String> page = new AtomicReference<>();
        // Asks the server for the card page URL. Only onSuccess is overridden here, so if the
        // request fails, the await below fails after its timeout.
        app.getApi().preAuthCard(customer.customerId, new PreAuthCardRequest("mastercard")).enqueue(new ApiCallback<PreAuthCardResponse>() {
            @Override
            public void onSuccess(PreAuthCardResponse response) {
                page.set(response.url);
            }
        });
        await(() -> page.get() != null);
        // The form body is URL-encoded; "%2F" is the slash in the expiry.
        CardsSession.sendCardPage(page.get(), "number=5555555555554444&expiry=11%2F29&cvc=123");

        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        activity.pager.setCurrentItem(1);
        final RecyclerView list = activity.findViewById(R.id.cards_list);
        // Two cards: the one the customer starts with and the one just added, in that order.
        await(() -> list.getChildCount() == 2);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            numbers.add(((CardView) list.getChildAt(i)).cardNumber.getText().toString());
        }
        // Numbers are masked to their first and last four digits, in groups of four.
        assertEquals(Arrays.asList("4111 **** **** 1111", "5555 **** **** 4444"), numbers);

        // The tab's router hands a tap to the session's cards, which select the card.
        final CardView second = (CardView) list.getChildAt(1);
        second.performClick();
        // The check compares the card stored through CardStorage with the CardModel kept in the
        // clicked view's tag. It also guards against loadCard returning null before the selection
        // is saved.
        await(() -> CardStorage.loadCard(app) != null && ((CardModel) second.getTag()).cardId.equals(CardStorage.loadCard(app).cardId));
    }

    @Test
    public void homeListsAPaymentMadeWhileThePaymentScreenWasOpen() throws Exception {
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        final HomeView home = (HomeView) controller.get().pager.getChildAt(0);
        // With no payments, the home list has only the sentence row.
        await(() -> home.recyclerView.getChildCount() == 1);
        assertEquals("You have no payments under way",
                ((TextView) home.recyclerView.getChildAt(0).findViewById(R.id.message)).getText().toString());

        // The payment screen opens over the tabs, the payment is made, and "Done" closes it.
        controller.get().findViewById(R.id.new_payment_button).performClick();
        // Pausing and stopping plays the payment screen covering the tabs. The payment is created
        // on the server in between, and restart and resume must reload home.
        controller.pause().stop();
        pay("Anna Andersson", "scheduled", "2026-12-10T10:00:00Z");
        controller.restart().resume();
        await(() -> holders(home.homeAdapter).equals(Arrays.asList("Anna Andersson")));
    }

    @Test
    public void tryAgainLoadsTheTabsThatFailed() throws Exception {
        pay("Anna Andersson", "scheduled", "2026-12-10T10:00:00Z");
        // Captures the digits after the last colon up to the following slash of the base URL, the
        // port, so the server can come back on the same port after the stop.
        String port = server.getBaseUrl().replaceAll(".*:(\\d+)/.*", "$1");
        server.stop();
        // With the server down, the first load fails and an error dialog with a retry button
        // appears.
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        final HomeView home = (HomeView) activity.pager.getChildAt(0);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_error_retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // The property makes the restarted server bind the old port, so the address the app
        // already holds works again. It is cleared in finally so later servers do not inherit it,
        // even if start throws.
        System.setProperty(StubServer.PORT_PROPERTY, port);
        try {
            server.start();
        } finally {
            System.clearProperty(StubServer.PORT_PROPERTY);
        }
        // Retry reloads home, which now finds the payment.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> holders(home.homeAdapter).equals(Arrays.asList("Anna Andersson")));
    }

    @Test
    public void theCardsTabsAddItemOpensAddCardAndTheNewCardIsListed() throws Exception {
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        TabActivity activity = controller.get();
        // Read once and kept, since its menu changes with the selected tab.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = activity.findViewById(R.id.cards_list);
        // One card before adding.
        await(() -> list.getChildCount() == 1);

        // The add item exists only on the cards tab, and triggering it starts AddCardActivity.
        toolbar.getMenu().performIdentifierAction(R.id.add, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), started.getComponent().getClassName());
        // The tab activity is paused and stopped while AddCardActivity runs with the intent it
        // started.
        controller.pause().stop();
        AddCardActivity addCard = Robolectric.buildActivity(AddCardActivity.class, started).setup().get();
        // Card networks are picked by view tag. Choosing one loads the card page into the web
        // view, which then turns visible.
        addCard.findViewById(R.id.card_network_selection).findViewWithTag("mastercard").performClick();
        final WebView page = addCard.findViewById(R.id.add_card_web_view);
        await(() -> page.getVisibility() == View.VISIBLE);
        // sendCardPage submits the form to the loaded URL and returns the URL the page sends the
        // browser back to. The web view client must intercept that URL and finish AddCardActivity.
        String returnUrl = CardsSession.sendCardPage(shadowOf(page).getLastLoadedUrl(), "number=5555555555554444&expiry=12%2F30&cvc=123");
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, returnUrl));
        assertTrue(addCard.isFinishing());

        // Back on the tabs, the list is expected to reload with the new card second.
        controller.restart().resume();
        await(() -> list.getChildCount() == 2);
        assertEquals("5555 **** **** 4444", ((CardView) list.getChildAt(1)).cardNumber.getText().toString());

        // The other tabs' toolbar carries no add item.
        activity.pager.setCurrentItem(0);
        // Idle applies the tab change so the toolbar menu is rebuilt for the home tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, toolbar.getMenu().size());
    }
}
