/*
 * Drives the payment presenters and services end to end against a StubServer started fresh for
 * each test. Setup completes a BankID sign-in by polling, registers a user and opens a server
 * session. It then adds a card by posting card details to the pre-authorisation page, leaving a
 * customer id in the session and the card in a field. Each test attaches a listener that appends
 * to a list. It then pumps the Robolectric main looper until enough entries arrive or five seconds
 * pass, so answers are delivered as the app's screens get them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.CreateSession;
import se.rensavia.androidapp.data.api.entities.GetCardsResponse;
import se.rensavia.androidapp.data.api.entities.PreAuthCardRequest;
import se.rensavia.androidapp.data.api.entities.RegisterUser;
import se.rensavia.androidapp.data.api.entities.SecureTxResponse;
import se.rensavia.androidapp.data.api.entities.TransactionsResponse;
import se.rensavia.androidapp.data.model.AmountModel;
import se.rensavia.androidapp.data.model.BankIdAuthModel;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.stubserver.StubServer;

/**
 * The new-payment flow's presenters and services against the stand-in server, with a registered
 * customer and a Visa card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentFlowTest {
    /**
     * All four are replaced in every setup, and payment needs the session and card set before it
     * builds a transaction.
     */
    private StubServer server;
    private Api api;
    private SessionModel session;
    private CardModel card;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start();
        ApiModule module = new ApiModule();
        api = module.provideApi(module.provideRetrofit());
        BankIdAuthModel order = api.startBankIdAuth(server.bankIdPersonalNumber).execute().body();
        String status = null;
        // Polls with no pause until the BankID order reports COMPLETE; the same order ref then
        // backs registration and the session.
        while (!"COMPLETE".equals(status)) {
            status = api.collectBankId(order.orderRef).execute().body().getProgressStatus();
        }
        RegisterUser user = new RegisterUser();
        user.bankIdOrderRef = order.orderRef;
        user.personalId = server.bankIdPersonalNumber;
        user.name = "Test Testsson";
        user.email = "test@example.com";
        user.cellphone = "+46701234567";
        await(api.register(user));
        // Only the customer id is taken from the server; the session model is built locally around
        // it, with SEK as the user's currency.
        String customerId = await(api.createSession(new CreateSession("client", order.orderRef, server.bankIdPersonalNumber, true))).customerId;
        session = new SessionModel("S", null);
        session.user = new UserModel();
        session.user.universalCustomerId = customerId;
        session.user.currencyCode = "SEK";

        // The pre-auth answer holds the card page URL. Posting the test card form there acts as
        // the browser's submit, after which the card is the first one the server lists.
        String page = await(api.preAuthCard(customerId, new PreAuthCardRequest("visa"))).url;
        post(page, "number=4111111111111111&expiry=12/39&cvc=123");
        card = await(api.getCards(customerId)).cards.get(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so callbacks posted to it are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits on the main looper for the answer, as the app's screens get it. */
    private static <T> T await(ApiCall<T> call) throws InterruptedException {
        final List<T> answers = new ArrayList<>();
        // Only onSuccess is handled. An error answer or a five-second timeout leaves the list
        // empty, and get(0) then throws IndexOutOfBoundsException, failing the test.
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answers.add(result);
            }
        });
        long end = System.currentTimeMillis() + 5000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            idle();
            // Sleeping between idles gives the call time to complete before the next check.
            Thread.sleep(10);
        }
        return answers.get(0);
    }

    private static void waitFor(List<?> events, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Returns quietly on timeout; the caller's own assertions then report the missing events.
        while (events.size() < count && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
    }

    /** What the browser does when the page's form is submitted: answers the redirect target. */
    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header read below is the first response's
        // target; it is null when the answer has none.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status sends the form and waits for the response before its headers are
        // read.
        connection.getResponseCode();
        return connection.getHeaderField("Location");
    }

    private Destination swedishRecipient() {
        // A Swedish local bank recipient paid in SEK, the same currency the payments below send
        // from.
        Destination destination = Destination.newDestination("sweden_local_bank", "8327-9 123456789",
                "Anna Andersson", "SEK", null);
        return destination;
    }

    private TransactionModel payment(Destination destination, long originatingMinor, String receivingCurrency) {
        // Pays from the card added in setup. The originating amount is always SEK, and the
        // receiving amount starts at zero for the server to fill in, as the preview test expects.
        return new TransactionModel.TransactionBuilder()
                .source(CardModel.newCardSourceFromCardId(card.getCardId()))
                .destination(destination)
                .originatingAmount(new AmountModel(originatingMinor, "SEK"))
                .receivingAmount(new AmountModel(0L, receivingCurrency))
                .universalCustomerId(session.getUser().getUniversalCustomerId())
                .build();
    }

    /** Job 3: a new recipient is saved on the server and handed on to open the payment step. */
    @Test
    public void addedRecipientIsSavedAndHandedOn() throws Exception {
        final List<Destination> saved = new ArrayList<>();
        // AccountRepositoryImpl is driven through its AddRecipientPresenter side, and the listener
        // receives the recipient once the server has saved it.
        AddRecipientPresenter adder = new AccountRepositoryImpl(api, session);
        adder.attach(new DestinationListener() {
            @Override
            public void onDestinationSelected(Destination destination) {
                saved.add(destination);
            }
        });
        adder.submitForm(Destination.newDestination("iban_bank", "DE89370400440532013000", "Anna Andersson", "EUR", null));
        waitFor(saved, 1);
        // A bank account recipient id on the handed-on destination shows that it came back from
        // the server.
        assertNotNull(saved.get(0).getBankAccountRecipientId());

        List<Destination> listed = await(api.getRecipients(session.getUser().getUniversalCustomerId())).recipients;
        assertEquals("Anna Andersson", listed.get(0).getAccountHolder());
    }

    /** Job 2: the saved recipients are listed, and a deleted one leaves the list. */
    @Test
    public void savedRecipientsAreListedAndDeleted() throws Exception {
        // The recipient is created directly through the API before the presenter is attached, so
        // the first list it shows already holds it.
        await(api.createRecipient(session.getUser().getUniversalCustomerId(),
                Destination.newDestination("iban_bank", "DE89370400440532013000", "Anna Andersson", "EUR", null)));
        final List<List<Destination>> shown = new ArrayList<>();
        PaymentPresenter presenter = new PaymentPresenterImpl(api, session, null);
        presenter.attachView(new DestinationsView() {
            @Override
            public void showDestinations(List<Destination> destinations) {
                shown.add(destinations);
            }
        });
        // No load is requested explicitly, so attaching the view is what triggers the first list.
        waitFor(shown, 1);
        assertEquals("Anna Andersson", shown.get(0).get(0).getAccountHolder());

        // Deleting makes the presenter show the list again, and the second showing is expected to
        // be empty.
        presenter.deleteDestination(new ItemsAdapter.Item(shown.get(0).get(0), 1));
        waitFor(shown, 2);
        assertTrue(shown.get(1).isEmpty());
    }

    /** Job 5: the invoice countries come with the selected card, which decides the Amex dimming. */
    @Test
    public void invoiceCountriesAreShownWithTheSelectedCard() throws Exception {
        final List<String> events = new ArrayList<>();
        // SelectedCardList hands over the card as soon as the presenter registers for it, so the
        // countries arrive together with that card.
        InvoiceCountriesPresenter presenter = new InvoicePresenterImpl(new SelectedCardList(card), api, null);
        presenter.attach(new InvoiceCountriesContract() {
            @Override
            public void showCountries(List<InvoiceCountry> countries, CardModel card) {
                for (InvoiceCountry country : countries) {
                    events.add(country.destinationType + " " + country.isCardNetworkSupported(card.isAmex()));
                }
            }

            @Override
            public void showEmptyState() {
                events.add("empty");
            }

            @Override
            public void showError() {
                events.add("error");
            }

            @Override
            public void onCountrySelected(InvoiceCountry country, boolean isAmex) {
            }
        });
        waitFor(events, 4);
        // Added through the visa pre-auth request, the card is expected to be accepted by all four
        // countries.
        assertEquals("[sweden_invoice true, norway_invoice true, denmark_invoice true, finland_invoice true]", events.toString());
    }

    /**
     * Job 6: the review asks the server for a preview with the fees and the total, also for a
     * payment handed between screens in a Parcel (which keeps its customer id).
     */
    @Test
    public void previewCarriesFeesAndTotal() throws Exception {
        final List<TransactionModel> previews = new ArrayList<>();
        PreCompletionPresenter presenter = new PaymentServiceImpl(api);
        presenter.attach(new PreCompletionView() {
            @Override
            public void onPaymentDetails(TransactionModel transaction, TransactionModel preview) {
                previews.add(preview);
            }
        });
        Parcel parcel = Parcel.obtain();
        // Writing and reading back through a Parcel hands the presenter a rebuilt copy, so the
        // preview must still find the customer id after the round trip.
        payment(swedishRecipient(), 100000L, "SEK").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        presenter.previewTransaction(TransactionModel.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        waitFor(previews, 1);
        TransactionModel preview = previews.get(0);
        // The receiving amount is zero in the request and comes back as 100000 for SEK to SEK,
        // while the total adds the fees on top.
        assertEquals(Long.valueOf(100000L), preview.getReceivingAmount().number);
        assertTrue(preview.getTotalAmount().number > 100000L);
    }

    /**
     * Job 7: the charge answers the issuer's secure page; paying it ends at the completion URL the
     * secure step shows the confirmation for, and the payment is then listed as scheduled.
     */
    @Test
    public void cardChargeEndsAtTheConfirmationAndIsListed() throws Exception {
        final List<String> events = new ArrayList<>();
        SecurePaymentContract charge = new SecurePaymentContractImpl(api);
        charge.setPaymentListener(new SecureTxCallback() {
            @Override
            public void onSuccess(SecureTxResponse result) {
                events.add(result.url);
            }

            @Override
            public void onError(ApiError error, ApiCall call) {
                events.add("error " + error.code);
            }
        });
        // The listener gets the secure page URL, which is not itself a completion URL.
        charge.securePayment(payment(swedishRecipient(), 50000L, "SEK"));
        waitFor(events, 1);
        PaymentDetails details = new PaymentDetails(null);
        assertFalse(details.isCompletionUrl(events.get(0)));

        // Submitting the page with an empty form carries the payment through. The redirect target
        // is what the secure step detects as completion, and the URL doubles as the assertion
        // message.
        String landing = post(events.get(0), "");
        assertTrue(landing, details.isCompletionUrl(landing));

        TransactionsResponse history = await(api.getTransactions(session.getUser().getUniversalCustomerId()));
        // This charge is expected as the first listed transaction, with status scheduled.
        assertEquals("scheduled", history.transactions.get(0).getStatus());
    }

    /** A card over the limit is refused by the charge, which reaches the secure step's error path. */
    @Test
    public void refusedChargeReachesTheErrorPath() throws Exception {
        final List<String> events = new ArrayList<>();
        SecurePaymentContract charge = new SecurePaymentContractImpl(api);
        charge.setPaymentListener(new SecureTxCallback() {
            @Override
            public void onSuccess(SecureTxResponse result) {
                events.add("page");
            }

            @Override
            public void onError(ApiError error, ApiCall call) {
                events.add("error " + error.code);
            }
        });
        // An originating amount of 1 is refused with amount_below_minimum, so onSuccess never runs
        // and the error entry is the only event.
        charge.securePayment(payment(swedishRecipient(), 1L, "SEK"));
        waitFor(events, 1);
        assertEquals("[error amount_below_minimum]", events.toString());
    }

    /** The session's card list as far as the invoice countries read it: the selected card. */
    static class SelectedCardList implements CardListContract {
        /**
         * A fixed card handed to every selected-card listener; nothing here ever changes it.
         */
        final CardModel card;

        SelectedCardList(CardModel card) {
            this.card = card;
        }

        @Override
        public void addSelectedCardListener(SelectedCardListener listener) {
            // Answers synchronously at registration, so the presenter never waits for a later
            // change; the other methods do nothing.
            listener.onSelectedCardChanged(card);
        }

        @Override
        public void removeSelectedCardListener(SelectedCardListener listener) {
        }

        @Override
        public void attachView(CardListView view) {
        }

        @Override
        public void addCardListener(CardListListener listener) {
        }

        @Override
        public void refreshCards() {
        }

        @Override
        public void deleteCard(String cardId) {
        }

        @Override
        public void selectCard(String cardId) {
        }
    }
}
