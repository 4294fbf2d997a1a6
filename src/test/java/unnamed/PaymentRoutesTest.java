/*
 * Sends a fixed series of route and navigation events through ActionDispatcherImpl, with a
 * navigator that only records which step it opened, then compares the recorded order. The series
 * covers plain routes, an invoice route carrying a country, a currency-selection navigation event,
 * a destination route and a no-op event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;

/** The routes the payment views send reach the navigator step of their name. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRoutesTest {

    @Test
    public void eachRouteOpensItsStep() {
        final List<String> steps = new ArrayList<>();
        PaymentNavigation navigator = new PaymentNavigation() {
            // Each step records a short label, plus the country code or account holder when the
            // step receives one, so arguments are checked as well as targets.
            public void openInvoicePayment(InvoiceCountry country) { steps.add("invoice " + country.countryCode); }
            public void openCards() { steps.add("cards"); }
            public void goBack() { steps.add("back"); }
            public void showRecipientsList() { steps.add("recipients"); }
            public void showInitialFragment() { steps.add("questionnaire"); }
            public void showPreCompletion() { steps.add("preview"); }
            public void showInvoiceCountries() { steps.add("countries"); }
            public void openAddCard() { steps.add("add card"); }
            public void showSummary() { steps.add("summary"); }
            public void showReceivingCurrency() { steps.add("currency"); }
            public void showDestinationStep(Destination destination) { steps.add("pay " + destination.getAccountHolder()); }
            public void showConfirmation() { steps.add("secure"); }
        };
        AppCompatActivity activity = Robolectric.buildActivity(PaymentStartTest.ThemedActivity.class).setup().get();
        // The dispatcher gets the main-looper handler and the set-up activity; its first two
        // collaborators are null, so these routes must not need them.
        ActionDispatcher dispatcher = new ActionDispatcherImpl(null, null, navigator,
                new Handler(Looper.getMainLooper()), new EventDispatcher(), activity);

        InvoiceCountry norway = new InvoiceCountry();
        norway.countryCode = "NO";
        Destination anna = Destination.newDestination("iban_bank", "DE89370400440532013000", "Anna", "EUR", null);
        // The same show_invoice_payment name leads to the countries list alone, and to that
        // country's invoice payment when the event carries a country.
        TrackingEvent[] events = {Routes.route("show_bank_payment"), Routes.route("show_invoice_payment"),
                InvoiceCountryEvents.create("show_invoice_payment", norway),
                NavigationEvent.create("on_new_rcp_currency_selection_required"), Routes.fromDestination(anna),
                Routes.route("show_questionnaire"), Routes.route("show_preview_confirmation"),
                Routes.route("show_secure_payment"), Routes.route("show_cards"), TrackingEvent.noOpEvent()};
        for (TrackingEvent event : events) {
            dispatcher.dispatch(event);
            // Running the main looper after each event lets anything posted to the handler run
            // before the next dispatch, keeping the steps in event order.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ten events give nine steps because the no-op event opens nothing; show_bank_payment
        // lands on the recipient list and show_secure_payment on the confirmation step.
        assertEquals("[recipients, countries, invoice NO, currency, pay Anna, questionnaire, preview, secure, cards]",
                steps.toString());
    }
}
