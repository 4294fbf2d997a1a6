/*
 * Tests recipient, payment, questionnaire and invoice forms end to end against the StubServer,
 * which checks IBANs, bank accounts, amount limits, rates and payment ids. Each form is built in a
 * themed activity and given an Owner as its FormDelegate. The test then sets inputs and runs a
 * validation round. Because answers arrive on other threads, the main looper is pumped until the
 * form's validating flag clears. Results are read from the field views' errors and hints, from the
 * Owner's submit count and error, and from what the form builds. The server is shared by the
 * class, so a test that stops it must start it again.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.Arrays;
import java.time.Duration;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.stubserver.StubServer;
import se.rensavia.androidapp.views.uicontrols.form.view.AmountView;
import se.rensavia.androidapp.views.uicontrols.form.view.FloatingLabelView;
import se.rensavia.androidapp.views.uicontrols.form.view.country.CountryAutoCompleteView;
import se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicePaymentIdView;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.FormDelegate;
import unnamed.ValidationResult;

/** Forms validating their fields locally and through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FormValidationTest {
    /**
     * A spaced IBAN that the server accepts; the forms are expected to hand it on without its
     * spaces.
     */
    static final String IBAN = "DE89 3704 0044 0532 0130 00";

    static StubServer server;

    /**
     * Records what a form reports back: how many times it submitted and the last API error. JUnit
     * creates a new test instance for each test, so every test starts with a fresh Owner and zero
     * submits.
     */
    static class Owner implements FormDelegate {
        int submits;
        ApiError error;

        @Override public void onSubmit() {
            submits++;
        }

        @Override public void onFormError(ApiError error, ApiCall<?> call) {
            this.error = error;
        }
    }

    final Owner owner = new Owner();

    @BeforeClass public static void startServer() throws IOException {
        server = new StubServer();
        server.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    /**
     * The theme is set on the activity before setup runs create, start and resume, so views made
     * in that lifecycle use AppTheme; FormFieldsTest uses this too.
     */
    static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    RecipientForm showForm(String type, String currency) {
        AppCompatActivity activity = activity();
        RecipientForm form = new RecipientForm(activity);
        // The owner is passed in here, before the form is placed on screen.
        form.showForm(type, currency, owner);
        activity.setContentView(form);
        idle();
        return form;
    }

    static void idle() {
        // Advances the looper clock by 200 ms, so tasks posted with a delay up to then run too,
        // not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Runs the main looper until the server has answered and the round is over. */
    static void validate(BaseInputForm form) throws InterruptedException {
        form.validateAll();
        // Validation may wait on the server, so the looper is pumped until the round ends; idle
        // then runs what the round posted last.
        await(() -> !form.validating);
        idle();
    }

    static FloatingLabelView field(BaseInputForm form, int id) {
        return (FloatingLabelView) form.getFieldById(id);
    }

    /** Runs the main looper until done or 30 s have passed (the first server call loads OkHttp). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Between polls the thread sleeps 10 ms so server and network threads can progress; at the
        // deadline the loop just returns, leaving the caller's assertions to report.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test public void requiredFieldLeftEmptyGetsMessageAndFocus() throws Exception {
        RecipientForm form = showForm("iban_bank", "EUR");
        form.setInputById(R.id.account_number, IBAN);
        form.setInputById(R.id.email, "not an address");

        validate(form);

        assertEquals(0, owner.submits);
        FloatingLabelView name = field(form, R.id.recipient_name);
        // Every invalid field shows its own error, but focus goes to the first invalid one, the
        // recipient name, rather than to the email field.
        assertEquals("This field is required", String.valueOf(name.inputLayout.getError()));
        assertTrue(name.editText.isFocused());
        assertEquals("Enter a valid e-mail address", String.valueOf(field(form, R.id.email).inputLayout.getError()));
    }

    @Test public void ibanCheckedByTheServer() throws Exception {
        RecipientForm form = showForm("iban_bank", "EUR");
        form.setInputById(R.id.recipient_name, "Erika Mustermann");
        form.setInputById(R.id.account_number, IBAN);
        validate(form);
        assertEquals(1, owner.submits);
        // The submitted account number drops the spaces, so "DE89 3704 0044 0532 0130 00" becomes
        // "DE89370400440532013000".
        assertEquals("DE89370400440532013000", form.createDestination().getAccountNumber());

        // This differs from the accepted IBAN only in its last digit; the server rejects it, so
        // submits stays at 1 and the field shows the rejection.
        form.setInputById(R.id.account_number, "DE89 3704 0044 0532 0130 01");
        validate(form);
        assertEquals(1, owner.submits);
        assertEquals("Check the IBAN", String.valueOf(field(form, R.id.account_number).inputLayout.getError()));
    }

    @Test public void bankNameFromTheServerShownInHint() throws Exception {
        RecipientForm form = showForm("sweden_local_bank", "SEK");
        FloatingLabelView account = field(form, R.id.account_number);
        // Only text is typed and validateAll is never called, so the lookup starts from the edit;
        // the wait ends once the hint gains its " - " separator.
        account.editText.setText("6000-123456789");
        await(() -> String.valueOf(account.inputLayout.getHint()).contains(" - "));
        assertEquals("Account number  - Handelsbanken", String.valueOf(account.inputLayout.getHint()));
    }

    @Test public void networkErrorEndsTheRoundWithAnError() throws Exception {
        RecipientForm form = showForm("iban_bank", "EUR");
        form.setInputById(R.id.recipient_name, "Erika Mustermann");
        form.setInputById(R.id.account_number, IBAN);
        // With the server down the round must still end: validating returns to false and the owner
        // gets the no-connection error code instead of a submit.
        server.stop();
        try {
            validate(form);
        } finally {
            // The server is shared by the class, so it is restarted even when validate throws.
            server.start();
        }
        assertFalse(form.validating);
        assertEquals(0, owner.submits);
        assertEquals("error_no_internet_connection", owner.error.code);
    }

    @Test public void formWithNoEnabledFieldSubmitsAndCanValidateAgain() {
        AppCompatActivity activity = activity();
        QuestionnaireForm form = new QuestionnaireForm(activity);
        form.setupForm(owner);
        activity.setContentView(form);
        for (int id : new int[] {R.id.question_1, R.id.question_2, R.id.question_3}) {
            // With every question disabled the form has no field to check.
            form.findViewById(id).setEnabled(false);
        }
        // Two calls in a row must give two submits, so a round with no fields cannot keep the
        // second call from running.
        form.validateAll();
        form.validateAll();
        idle();
        assertFalse(form.validating);
        assertEquals(2, owner.submits);
    }

    @Test public void validEarlierFieldDoesNotReplaceFirstInvalidOne() {
        RecipientForm form = showForm("iban_bank", "EUR");
        // Results are fed in directly: first an invalid name, then a valid later field;
        // firstInvalidField must keep pointing at the name.
        form.onFieldValidated(form.getFieldById(R.id.recipient_name), "", new ValidationResult(false, 1));
        form.onFieldValidated(form.getFieldById(R.id.account_number), IBAN, new ValidationResult(true));
        assertSame(form.getFieldById(R.id.recipient_name), form.firstInvalidField);
    }

    @Test public void countryFieldOffersCountriesAndPreselectsTheCurrencysCountry() {
        RecipientForm form = showForm("bic_iban_bank", "USD");
        CountryAutoCompleteView country = (CountryAutoCompleteView) form.getFieldById(R.id.country);
        // The USD currency alone preselects the country field.
        assertEquals("United States", form.getInputById(R.id.country));
        // The preselected name also filters the suggestion rows.
        ListAdapter adapter = country.autoCompleteTextView.getAdapter();
        TextView row = adapter.getView(0, null, country).findViewById(R.id.TextView_Country);
        assertEquals("United States", row.getText().toString());
    }

    @Test public void paymentAmountCheckedAgainstTheServersLimits() throws Exception {
        PaymentForm form = showPaymentForm(Destination.newDestination("sweden_local_bank", "6000123456789", "Erika", "SEK", null));

        // 60000 is above the limit the server sets for this destination; the message shows the
        // limit with grouped thousands and a decimal comma.
        form.setInputById(R.id.account_payment_receiving_amount, "60000");
        validate(form);
        String error = String.valueOf(field(form, R.id.account_payment_receiving_amount).inputLayout.getError());
        assertEquals("The amount can be at most 50 000,00 SEK", error);

        // "250,5" is read with the decimal comma of createDecimalFormat and leaves the transaction
        // as 250.50, with two decimals.
        form.setInputById(R.id.account_payment_receiving_amount, "250,5");
        validate(form);
        assertEquals(1, owner.submits);
        assertEquals("250.50", form.buildTransaction("C1").getOriginatingAmount().getNumber().toPlainString());
    }

    /** A payment form to the destination, paid in SEK, on the screen. */
    private PaymentForm showPaymentForm(Destination destination) {
        AppCompatActivity activity = activity();
        PaymentForm form = new PaymentForm(activity);
        // Card "card-1", receiving in the destination's currency and sending in SEK, formatted by
        // the app's decimal format.
        form.setupForm(owner, destination, "card-1", destination.getReceivingCurrencyCode(), "SEK", RensaviaApp.createDecimalFormat());
        activity.setContentView(form);
        idle();
        return form;
    }

    /** A pound payment's two amounts follow each other through the rate, 13.40 SEK a pound. */
    @Test public void paymentAmountsConvertThroughTheRate() throws Exception {
        PaymentForm form = showPaymentForm(Destination.newDestination("iban_bank", "GB82WEST12345698765432", "Grace Green", "GBP", null));
        AmountView sending = (AmountView) form.getFieldById(R.id.account_payment_receiving_amount);
        AmountView receiving = (AmountView) form.getFieldById(R.id.account_payment_deducted_amount);
        // The rate comes from the server, so the conversions below wait until the binder holds it.
        await(() -> sending.currencyAmountBinder != null && sending.currencyAmountBinder.rate != null);

        // One pound to arrive costs 13,40 SEK, not a whole 13.
        receiving.editText.requestFocus();
        receiving.editText.setText("1");
        assertEquals("13,40", sending.getText());

        // Erased down to its decimal comma, the sending amount converts nothing.
        sending.editText.requestFocus();
        sending.editText.setText("20,");
        // 20 / 13.40 = 1.4925…, shown as 1,49.
        assertEquals("1,49", receiving.getText());
        // Deleting "20" leaves only ",", which holds no number, so the receiving amount keeps its
        // last value of 1,49.
        sending.editText.getText().delete(0, 2);
        assertEquals(",", sending.getText());
        assertEquals("1,49", receiving.getText());
    }

    @Test public void switcherShowsTheFormOfTheChosenTab() {
        AppCompatActivity activity = activity();
        RecipientFormSwitcher switcher = new RecipientFormSwitcher(activity);
        Currency currency = new Currency();
        currency.currencyCode = "DKK";
        currency.destinationTypes = Arrays.asList("denmark_local_bank", "iban_bank");
        // One tab is made for each destination type, in list order, so the local bank type comes
        // first.
        switcher.bindCurrency(currency, owner);
        activity.setContentView(switcher);
        idle();
        assertEquals("Local bank", switcher.tabLayout.getTabAt(0).getText().toString());

        switcher.tabLayout.getTabAt(1).select();
        idle();
        // Selecting the second tab swaps in the form for "iban_bank", which is the one currently
        // shown.
        assertEquals("iban_bank", switcher.getCurrentForm().createDestination().getType());
    }

    @Test public void danishInvoiceChecksThePaymentIdOfItsFormType() throws Exception {
        AppCompatActivity activity = activity();
        InvoiceForm form = new InvoiceForm(activity);
        InvoiceCountry denmark = new InvoiceCountry();
        denmark.countryCode = "DK";
        denmark.currencyCode = "DKK";
        denmark.destinationType = "denmark_invoice";
        CardModel card = new CardModel();
        card.cardId = "card-1";
        form.setupForm(owner, "C1", denmark, "SEK", card, RensaviaApp.createDecimalFormat());
        activity.setContentView(form);
        idle();
        // The payment id has two parts; this second part differs from the one accepted below only
        // in its last digit.
        form.setSubinputsById(R.id.invoice_payment_id, new String[] {"71", "123456789012340"});
        form.setInputById(R.id.invoice_receiving_field, "12345674");
        form.setInputById(R.id.account_payment_receiving_amount, "100");

        validate(form);
        assertEquals(0, owner.submits);
        InvoicePaymentIdView paymentId = (InvoicePaymentIdView) form.getFieldById(R.id.invoice_payment_id);
        assertEquals("Check the payment id", String.valueOf(paymentId.inputLayout.getError()));

        form.setSubinputsById(R.id.invoice_payment_id, new String[] {"71", "123456789012347"});
        validate(form);
        assertEquals(1, owner.submits);
        // The transaction's formType is the first part of the payment id.
        assertEquals("71", form.getTransaction().formType);
    }
}
