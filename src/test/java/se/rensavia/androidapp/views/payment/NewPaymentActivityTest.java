/*
 * Runs NewPaymentActivity under Robolectric with a customer signed in on a StubServer and a card
 * saved in CardStorage, and checks each step of the payment flow by the fragment shown in
 * R.id.content. signIn and stop set up and take down the server, the session and the stored card
 * for every test. addEurRecipient and swedishInvoice walk the shared opening steps and return the
 * fragment reached, and top is how every test reads the current step. Waits use
 * LoggedInSession.await, which the tests also give an API call to wait for its completion. The
 * card-charge test runs the secure page's form submission over HTTP with pay and feeds the
 * redirect target back to the WebView client, so the flow completes without a real browser.
 */
package se.rensavia.androidapp.views.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.rensavia.androidapp.views.LoggedInSession.await;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.api.entities.TransactionsResponse;
import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;
import se.rensavia.androidapp.views.payment.precompletion.PreCompletionFragment;
import se.rensavia.androidapp.views.payment.recipients.add.AddRecipientFragment;
import se.rensavia.androidapp.views.uicontrols.form.view.AmountView;
import se.rensavia.androidapp.views.uicontrols.scanner.ScannerView;
import se.rensavia.stubserver.StubCustomer;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.stubserver.StubServer;
import unnamed.ApiCallback;
import unnamed.CardStorage;
import unnamed.CurrencyInteraction;
import unnamed.DestinationsFragment;
import unnamed.InitialFragment;
import unnamed.PaymentFragment;
import unnamed.SecurePaymentFragment;

/** The new-payment flow as the app runs it, with a signed-in customer on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentActivityTest {
    /**
     * Started fresh for each test, so recipients, cards and transactions added by one test are not
     * seen by another.
     */
    private StubServer server;
    private StubCustomer customer;
    private RensaviaApp app;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start();
        // The customer gives customerId and cardId for API calls and for the saved card, and
        // addCard for cards the tests add later.
        customer = StubCustomer.signIn(server);
        app = LoggedInSession.logIn(customer);
        // The saved card is what the method choice shows when a test starts; its suffix 1111 is
        // what the no-logo test expects at the end of the card name.
        CardModel card = new CardModel();
        card.cardId = customer.cardId;
        card.cardNetwork = "visa";
        card.prefix = "411111";
        card.suffix = "1111";
        CardStorage.saveCard(app, card);
    }

    @After
    public void stop() {
        // The session is cleared before the server stops, so the next test starts signed out.
        app.clearSession();
        server.stop();
    }


    /** From the method choice through the add row and the EUR currency to the new recipient's form. */
    private static AddRecipientFragment addEurRecipient(final NewPaymentActivity activity) throws Exception {
        // The tests treat a non-null tag on the bank method view as the method choice having
        // loaded its data.
        await(() -> activity.findViewById(R.id.bank_payment_view).getTag() != null);
        activity.findViewById(R.id.bank_payment_view).performClick();
        // With no saved recipients the list holds only the add row, so a count of 1 shows it has
        // loaded.
        await(() -> activity.findViewById(R.id.listview) != null
                && ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        ListView rows = activity.findViewById(R.id.listview);
        // The row view is built from the adapter because performItemClick needs a view for the
        // position.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);

        // More than one item means the currencies have arrived. EUR is then chosen through the
        // picker's own callback instead of by clicking a row.
        await(() -> top(activity) instanceof CurrencyInteraction
                && ((CurrencyInteraction) top(activity)).adapter.getItemCount() > 1);
        CurrencyInteraction picker = (CurrencyInteraction) top(activity);
        for (se.rensavia.androidapp.data.model.CurrencyItemModel item : picker.adapter.items) {
            if (item.currency != null && "EUR".equals(item.currency.currencyCode)) {
                // What the EUR row does when tapped.
                picker.onCurrencySelected(item.currency);
            }
        }
        // If no item carries EUR, nothing is selected and this wait fails at its time limit.
        await(() -> top(activity) instanceof AddRecipientFragment);
        // Idling after the fragment appears lets its form switcher finish setting up before
        // callers read its tabs.
        shadowOf(Looper.getMainLooper()).idle();

        return (AddRecipientFragment) top(activity);
    }

    /**
     * R.id.content holds the current step, so every test's "which screen" check reads this one
     * fragment.
     */
    private static Fragment top(NewPaymentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Jobs 1, 2, 4, 6 and 7: the bank method lists the saved recipients, one opens its payment step,
     * the amount is reviewed and the card is charged through the secure page.
     */
    @Test
    public void bankPaymentToASavedRecipientIsReviewedAndCharged() throws Exception {
        // The recipient is created asynchronously with an empty callback. The wait for two rows
        // further on is what ensures it exists before the list is used.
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
        // Two rows means the add row plus the saved recipient; the recipient is row 1.
        await(() -> rows.getAdapter().getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        await(() -> top(activity) instanceof PaymentFragment);
        assertEquals("Grace Green", ((PaymentFragment) top(activity)).destination.getAccountHolder());

        // SEK to GBP: the amount fields are joined through the rate from SEK to GBP (13.40 SEK a
        // pound), so 1 340 SEK is 100 GBP.
        final AmountView sending = activity.findViewById(R.id.account_payment_receiving_amount);
        // The binder and its rate only exist once the payment step has loaded the rate, so both
        // must be non-null before they are read.
        await(() -> sending.currencyAmountBinder != null && sending.currencyAmountBinder.rate != null);
        assertEquals("GBP", sending.currencyAmountBinder.quoteCurrency);
        // intValue truncates, so this passes only when 1340 times the rate comes to at least 100
        // and less than 101; at 13.40 SEK a pound, 1340 / 13.40 = 100.
        assertEquals(100, new java.math.BigDecimal("1340").multiply(sending.currencyAmountBinder.rate).intValue());
        // Focus comes first so the text arrives in a focused field, as typing would.
        sending.editText.requestFocus();
        sending.editText.setText("1340");
        // Typed as well: the converted amount is written with the app's amount format, whose point
        // the field's two-decimals filter refuses (it takes a comma).
        AmountView receiving = activity.findViewById(R.id.account_payment_deducted_amount);
        receiving.editText.setText("100,00");

        // Jobs 4 and 6: continue loads the rate and opens the review with its rows and the fees banner.
        ((PaymentFragment) top(activity)).onMenuItemSelected(R.id.action_continue_payment);
        await(() -> top(activity) instanceof PreCompletionFragment);
        final PreCompletionFragment review = (PreCompletionFragment) top(activity);
        assertEquals(activity.getString(R.string.preview_payment_title), activity.getSupportActionBar().getTitle().toString());
        // The review has loaded once its adapter has rows and the fees banner exists; the banner's
        // link is used next.
        await(() -> review.adapter != null && review.adapter.getCount() > 0 && review.feesWarningView != null);
        review.feesWarningView.findViewById(R.id.show_fees_page).performClick();
        android.content.Intent fees = shadowOf(activity).getNextStartedActivity();
        assertEquals("se.rensavia.androidapp.views.uicontrols.browser.BrowserActivity", fees.getComponent().getClassName());
        // The fees page is passed to the browser as a relative path in URL_KEY.
        assertEquals("pages/fees", fees.getStringExtra("URL_KEY"));

        // Job 7: confirming charges the card through the issuer's secure page.
        review.onMenuItemSelected(R.id.action_confirm);
        await(() -> top(activity) instanceof SecurePaymentFragment);
        final SecurePaymentFragment secure = (SecurePaymentFragment) top(activity);
        // The secure fragment loads the card issuer's page into its WebView; the loaded address is
        // what pay submits to.
        await(() -> shadowOf(secure.webView).getLastLoadedUrl() != null);
        // While the secure page is shown, the toolbar no longer offers confirm, so the payment
        // cannot be confirmed twice.
        assertNull(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_confirm));
        String landing = pay(shadowOf(secure.webView).getLastLoadedUrl());
        // Reporting the redirect target as a started page is how the fragment learns the payment
        // finished; the confirmation view then becomes visible.
        shadowOf(secure.webView).getWebViewClient().onPageStarted(secure.webView, landing, null);
        assertEquals(View.VISIBLE, secure.confirmation.getVisibility());

        // Filled on the main looper by the callback, which await runs, so the list needs no
        // locking.
        final java.util.List<TransactionModel> history = new java.util.ArrayList<>();
        app.getApi().getTransactions(customer.customerId).enqueue(new ApiCallback<TransactionsResponse>() {
            @Override
            public void onSuccess(TransactionsResponse result) {
                history.addAll(result.transactions);
            }
        });
        // Exactly one transaction shows that confirming created a single payment; it is expected
        // to be scheduled and to be to the saved recipient.
        await(() -> history.size() == 1);
        assertEquals("scheduled", history.get(0).getStatus());
        assertEquals("Grace Green", history.get(0).getDestination().getAccountHolder());
    }

    /**
     * Job 2: the add row offers no delete, and a recipient still opens its payment step when the
     * stored card is gone since the methods were shown (as when it was deleted in the card list).
     */
    @Test
    public void addRowHasNoDeleteAndRecipientOpensWithoutAStoredCard() throws Exception {
        // This await takes the API call itself and returns once it completes, so the recipient
        // exists before the activity opens.
        await(app.getApi().createRecipient(customer.customerId,
                Destination.newDestination("iban_bank", "GB82WEST12345698765432", "Grace Green", "GBP", null)));
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.bank_payment_view).getTag() != null);
        activity.findViewById(R.id.bank_payment_view).performClick();
        await(() -> top(activity) instanceof DestinationsFragment);
        final ListView rows = activity.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getCount() == 2);
        // The long click goes to row 0, the add row; a null dialog means no delete prompt was
        // opened for it.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(0, null, rows), 0, 0);
        assertNull(((DestinationsFragment) top(activity)).dialog);

        // The card is removed after the method choice has shown it, so the next step runs with no
        // stored card.
        CardStorage.clearCard(app);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        await(() -> top(activity) instanceof PaymentFragment);
        // The holder name reaching the form shows the payment step opened and was filled without a
        // card.
        assertEquals("Grace Green", ((PaymentFragment) top(activity)).paymentForm.getInputById(R.id.account_payment_account_holder));
    }

    /** What the browser does when the secure page's form is submitted: answers the redirect. */
    private static String pay(String url) throws java.io.IOException {
        // The secure page's URL is opened directly with HttpURLConnection, outside the WebView, to
        // submit its form.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // Redirects are not followed, so the server's 3xx answer and its Location header stay
        // readable here.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        // setDoOutput with the output stream opened and closed sends a POST with an empty body.
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        // getResponseCode sends the request and waits for the answer; the returned Location is
        // null when the response has none.
        connection.getResponseCode();
        return connection.getHeaderField("Location");
    }

    /** Job 5: the invoice method lists the countries, and a country opens its invoice form. */
    @Test
    public void invoicePaymentOpensTheCountryForm() throws Exception {
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.pay_invoice_view).getTag() != null);
        activity.findViewById(R.id.pay_invoice_view).performClick();
        // Five row views are what the list shows once the invoice countries are bound.
        await(() -> activity.findViewById(R.id.list) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.list)).getChildCount() == 5);
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.list);
        // Row 0 is Sweden, then the header, then Norway.
        rows.getChildAt(2).performClick();
        await(() -> top(activity) instanceof InvoicePaymentFragment);
        InvoicePaymentFragment invoice = (InvoicePaymentFragment) top(activity);
        // The chosen row's country carries the norway_invoice destination type, and its form has
        // the receiving field.
        assertEquals("norway_invoice", invoice.invoiceCountry.destinationType);
        assertTrue(invoice.form.getFieldById(R.id.invoice_receiving_field) != null);
    }

    /**
     * Job 3: the add row asks for the currency, the currency's form (one tab per destination type)
     * saves the recipient on the server, and the payment step opens for it.
     */
    @Test
    public void newIbanRecipientIsSavedAndPaid() throws Exception {
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        AddRecipientFragment add = addEurRecipient(activity);
        // One tab per bank destination type; EUR invoices (finland_invoice) go through the invoice countries.
        assertEquals(java.util.Arrays.asList("iban_bank", "bic_iban_bank"), add.getCurrency().destinationTypes);
        // One tab per destination type, so the list above gives two tabs.
        assertEquals(add.getCurrency().destinationTypes.size(), add.formSwitcher.tabLayout.getTabCount());
        add.formSwitcher.getCurrentForm().setInputById(R.id.account_number, "DE89370400440532013000");
        add.formSwitcher.getCurrentForm().setInputById(R.id.recipient_name, "Erik Eriksson");
        add.onMenuItemSelected(R.id.action_new);
        await(() -> top(activity) instanceof PaymentFragment);
        assertEquals("Erik Eriksson", ((PaymentFragment) top(activity)).destination.getAccountHolder());
        // A recipient id on the destination shows the server saved it before the payment step
        // opened.
        assertTrue(((PaymentFragment) top(activity)).destination.getBankAccountRecipientId() != null);
    }

    /** Job 1: the card choice opens the card list inside the payment flow. */
    @Test
    public void cardChoiceOpensTheCardList() throws Exception {
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.card_selector_view).getTag() != null);
        activity.findViewById(R.id.card_selector_view).performClick();
        await(() -> top(activity) != null && top(activity).getView() instanceof se.rensavia.androidapp.views.cards.CardsView);
    }

    /** Job 1: the method choice, once left for the card list, no longer follows the selected card. */
    @Test
    public void leftMethodChoiceNoLongerFollowsTheSelectedCard() throws Exception {
        // A second card is added on the server, so the card list shows two rows and one can be
        // chosen other than the saved card.
        String mastercard = customer.addCard("mastercard", "5555555555554444");
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.bank_payment_view).getTag() != null);
        NewPaymentView choice = (NewPaymentView) top(activity).getView();
        String shown = choice.cardSelectorView.cardName.getText().toString();
        activity.findViewById(R.id.card_selector_view).performClick();
        await(() -> top(activity) != null && top(activity).getView() instanceof se.rensavia.androidapp.views.cards.CardsView);
        final androidx.recyclerview.widget.RecyclerView cards = activity.findViewById(R.id.cards_list);
        // Both cards must be shown before the rows are searched by tag.
        await(() -> cards.getChildCount() == 2);
        // Opening the card list detaches the method choice view; the test then checks that the
        // detached view keeps its text.
        assertTrue(!choice.isAttachedToWindow());

        for (int i = 0; i < 2; i++) {
            // Each row's tag is its CardModel, so rows are matched by cardId and not by position.
            if (mastercard.equals(((CardModel) cards.getChildAt(i).getTag()).cardId)) {
                cards.getChildAt(i).performClick();
            }
        }
        // CardStorage holding the new card shows the choice was saved; the idle then runs anything
        // it posted.
        await(() -> mastercard.equals(CardStorage.loadCard(app).cardId));
        shadowOf(Looper.getMainLooper()).idle();
        // The detached view still shows the card name it had before, although the stored card
        // changed.
        assertEquals(shown, choice.cardSelectorView.cardName.getText().toString());
    }

    /** Job 1: a card of a network without a logo of its own is shown by its name. */
    @Test
    public void cardOfANetworkWithoutALogoIsShown() throws Exception {
        CardModel card = CardStorage.loadCard(app);
        // The stored card's network is changed before the activity starts, so the selector reads
        // it when it first binds.
        card.cardNetwork = "maestro";
        CardStorage.saveCard(app, card);
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.card_selector_view).getTag() != null);
        CardSelectorView selector = activity.findViewById(R.id.card_selector_view);
        // The name is checked by its ending, the saved suffix 1111, which works whatever text
        // comes before it.
        assertTrue(selector.cardName.getText().toString().endsWith("1111"));
    }

    /** From the method choice through the invoice countries' first row (Sweden) to its invoice form. */
    private static InvoicePaymentFragment swedishInvoice() throws Exception {
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.pay_invoice_view).getTag() != null);
        activity.findViewById(R.id.pay_invoice_view).performClick();
        await(() -> activity.findViewById(R.id.list) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.list)).getChildCount() == 5);
        ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.list)).getChildAt(0).performClick();
        await(() -> top(activity) instanceof InvoicePaymentFragment);
        return (InvoicePaymentFragment) top(activity);
    }

    /** Job 5: a Swedish invoice gets the scanner as a child, whose reading fills the form. */
    @Test
    public void swedishInvoiceIsFilledByTheScanner() throws Exception {
        InvoicePaymentFragment invoice = swedishInvoice();
        assertEquals("sweden_invoice", invoice.invoiceCountry.destinationType);
        // The scanner fragment sits in the invoice fragment's own child manager, in fr_content,
        // and not in the activity's content container.
        assertTrue(invoice.getChildFragmentManager().findFragmentById(R.id.fr_content) == invoice.scannerFragment);

        // The scanner's listener is called directly: showMessage fills the receiving amount and
        // showInfo fills the invoice number.
        invoice.scannerFragment.listener.showMessage("250.50");
        invoice.scannerFragment.listener.showInfo("4711");
        assertEquals("250.50", invoice.form.getInputById(R.id.account_payment_receiving_amount));
        assertEquals("4711", invoice.form.getInvoiceNumber());
    }

    /** Job 5: Scan reads the payment line in a camera frame (through Tesseract) into the form. */
    @Test
    public void scannedPaymentLineFillsTheSwedishInvoice() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        // A back-facing camera mounted at 90 degrees gives the scanner a sensor image turned a
        // quarter from the screen; the frame below is drawn to match.
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Camera permission is granted before the scan action, and the camera info must exist
        // before the scanner opens a camera.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        final InvoicePaymentFragment invoice = swedishInvoice();
        invoice.onMenuItemSelected(R.id.action_scan);
        ScannerView scanner = invoice.scannerFragment.scannerView;
        // Drawing the screen places the OCR window.
        scanner.getMaskLayout().draw(new Canvas(Bitmap.createBitmap(scanner.getWidth(), scanner.getHeight(), Bitmap.Config.ARGB_8888)));

        // The line as the phone holds it upright, inside the OCR window; the back camera's sensor
        // sees it turned a quarter to the left.
        System.setProperty("java.awt.headless", "true");
        // Headless mode is set before AWT is used, so drawing needs no display. The frame is 800
        // by 600 pixels on a white background.
        BufferedImage frame = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 800, 600);
        // Together with the rotation this maps a drawing point (x, y) to pixel (y, 600 - x): the
        // string's start at (80, 265) lands at pixel (265, 520), and the text runs upward from
        // there.
        g.translate(0, 600);
        g.rotate(-Math.PI / 2);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 20));
        // The test expects the invoice number, the amount and the account to be read from this
        // line; the amount's "865 00" comes out as 865.00.
        g.drawString("# 91827364 # 865 00 6 > 5473129#41#", 80, 265);
        // getRGB returns packed ARGB ints in row order with 800 ints per row, which is the layout
        // Bitmap.createBitmap takes for ARGB_8888.
        int[] pixels = frame.getRGB(0, 0, 800, 600, null, 0, 800);
        // The frame goes straight to the scanner's camera source as if the camera had produced it.
        scanner.cameraSource.deliverFrame(Bitmap.createBitmap(pixels, 800, 600, Bitmap.Config.ARGB_8888));

        // Recognition runs asynchronously, so the account field being filled is the signal that
        // the whole line was read.
        await(() -> invoice.form.getAccountField().getInput() != null);
        // The account is shown with a hyphen after its first three digits and a name in
        // parentheses.
        assertEquals("547-3129 (Vattenfall AB)", invoice.form.getAccountField().getInput());
        assertEquals("91827364", invoice.form.getInvoiceNumber());
        assertEquals("865.00", invoice.form.getInputById(R.id.account_payment_receiving_amount));
    }

    /** Job 4: a card issued by Nordea (by its number's issuer range) goes on to the questionnaire, not the review. */
    @Test
    public void nordeaCardGoesToTheQuestionnaire() throws Exception {
        CardModel card = new CardModel();
        // A card with prefix 457123 is added on the server and saved as the current card, so the
        // flow uses it for the payment.
        card.cardId = customer.addCard("visa", "4571234567890120");
        card.cardNetwork = "visa";
        card.prefix = "457123";
        card.suffix = "0120";
        CardStorage.saveCard(app, card);
        final NewPaymentActivity activity = Robolectric.buildActivity(NewPaymentActivity.class).setup().get();
        AddRecipientFragment add = addEurRecipient(activity);
        add.formSwitcher.getCurrentForm().setInputById(R.id.account_number, "DE89370400440532013000");
        add.formSwitcher.getCurrentForm().setInputById(R.id.recipient_name, "Erik Eriksson");
        add.onMenuItemSelected(R.id.action_new);
        await(() -> top(activity) instanceof PaymentFragment);

        final AmountView sending = activity.findViewById(R.id.account_payment_receiving_amount);
        await(() -> sending.currencyAmountBinder != null && sending.currencyAmountBinder.rate != null);
        sending.editText.requestFocus();
        // Focus and typing follow the same order as in the charge test, and the second field is
        // typed with a comma for its two-decimals filter.
        sending.editText.setText("1150");
        ((AmountView) activity.findViewById(R.id.account_payment_deducted_amount)).editText.setText("100,00");
        ((PaymentFragment) top(activity)).onMenuItemSelected(R.id.action_continue_payment);
        // Continuing with this card leads to InitialFragment and not to PreCompletionFragment.
        await(() -> top(activity) instanceof InitialFragment);
    }
}
