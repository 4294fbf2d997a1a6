/*
 * Robolectric tests that drive the payment start views with stub presenters and check which
 * tracking event each tap or attach produces. The picker and countries helpers build a view in a
 * fresh themed activity, route its event observer or navigator into the shared dispatched list,
 * attach it, and idle the main looper so posted work runs. The tap helper clicks, idles and pops
 * the newest event, so each assertion consumes exactly what that click produced. The countries
 * tests read dispatched by index instead. The recipient form and payment id view tests check field
 * mapping and a listener call made on attach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.DestinationGroups;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.views.payment.NewPaymentView;
import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountriesView;

/**
 * The start of a payment: the method picker follows the selected card, and the invoice countries
 * follow the card's network.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStartTest {
    /**
     * Every event observer and navigator in this class appends here. JUnit creates a new instance
     * for each test method, so the list starts empty in every test, and index 0 is the first event
     * of that test.
     */
    private final List<TrackingEvent> dispatched = new ArrayList<>();

    @Before
    public void allowAnalytics() throws Exception {
        // Butter Knife's click debounce is one static flag, set again by a main-looper post; a test
        // that ended before that post ran leaves it off, so it is set here as a fresh app has it.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Granted on install on a device; Segment checks it before it sends.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Segment sets up its integrations from its settings on a worker, then on the main looper;
        // events handled before that fail, so the test waits as a running app would.
        com.segment.analytics.Analytics.with(RuntimeEnvironment.getApplication());
        // This is a fixed wait of about one second (50 rounds of 20 ms), with the looper idled
        // each round. It never checks whether Segment has finished, so a slower start would not be
        // waited for.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so that later code can still see it. The loop
                // keeps going after an interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }

    private AppCompatActivity activity() {
        // setup() takes the activity through create, start and resume. Each call builds a new
        // activity, so views from earlier calls in a test are not reused.
        return Robolectric.buildActivity(ThemedActivity.class).setup().get();
    }

    /**
     * Only the network and the two allowed-destination flags vary. In these tests the second flag
     * controls invoices: card("visa", true, false) gets a dialog on the invoice method.
     */
    private static CardModel card(String network, boolean bankTransfer, boolean invoice) {
        CardModel card = new CardModel();
        card.cardNetwork = network;
        card.cardId = "K1";
        card.prefix = "411111";
        card.suffix = "1111";
        card.destinationGroupAllowed = new DestinationGroups(bankTransfer, invoice);
        return card;
    }

    private NewPaymentView picker(CardModel card) {
        AppCompatActivity activity = activity();
        // The view is inflated with a null parent, then has its collaborators assigned before
        // setContentView attaches it.
        NewPaymentView view = (NewPaymentView) LayoutInflater.from(activity).inflate(R.layout.fragment_new_payment, null);
        // The card may be null; the noCard case passes null through here.
        view.presenter = new PaymentFlowTest.SelectedCardList(card);
        view.eventObserver = dispatched::add;
        view.menuController = new MenuControllerImpl(activity);
        activity.setContentView(view);
        // Runs the work that attaching posted to the main looper, so the view is settled before it
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Returns "dialog" for any DialogEvent and otherwise the event's name. For example, tapping
     * amex's bank method returns "dialog". If the click dispatched nothing, remove(-1) throws
     * IndexOutOfBoundsException, and if the list was empty before the click, that fails the test.
     */
    private String tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrackingEvent event = dispatched.remove(dispatched.size() - 1);
        return event instanceof DialogEvent ? "dialog" : event.name;
    }

    /** Job 1: each method opens its step or explains with a dialog why the card cannot use it. */
    @Test
    public void methodsFollowTheSelectedCard() {
        // A Visa card with both destination groups allowed: each of the three methods opens its
        // own step.
        NewPaymentView visa = picker(card("visa", true, true));
        assertEquals("show_bank_payment", tap(visa.bankPaymentView));
        assertEquals("show_invoice_payment", tap(visa.payInvoiceView));
        assertEquals("show_cards", tap(visa.cardSelectorView));

        // Amex with bank transfer allowed still gets a dialog and a greyed-out method (alpha
        // 0.35), so the refusal follows the network rather than the group flag. Invoices still
        // open.
        NewPaymentView amex = picker(card("amex", true, true));
        assertEquals("dialog", tap(amex.bankPaymentView));
        assertEquals(0.35f, amex.bankPaymentView.getAlpha(), 0.001f);
        assertEquals("show_invoice_payment", tap(amex.payInvoiceView));

        // Both groups fail only on the invoice flag, which isolates it.
        NewPaymentView noInvoices = picker(card("visa", true, false));
        assertEquals("dialog", tap(noInvoices.payInvoiceView));

        // With no selected card, both bank payment and the card selector explain themselves with a
        // dialog.
        NewPaymentView noCard = picker(null);
        assertEquals("dialog", tap(noCard.bankPaymentView));
        assertEquals("dialog", tap(noCard.cardSelectorView));
    }

    /**
     * The card is saved to CardStorage before the view exists. The stub presenter ignores any real
     * data and pushes the given list, with the card, `times` times when attached. Any navigation
     * then lands in dispatched.
     */
    private InvoiceCountriesView countries(final CardModel card, final List<InvoiceCountry> list, final int times) {
        AppCompatActivity activity = activity();
        CardStorage.saveCard(activity, card);
        InvoiceCountriesView view = new InvoiceCountriesView(activity);
        view.navigator = dispatched::add;
        view.toolbar = new MenuControllerImpl(activity);
        view.presenter = new InvoiceCountriesPresenter() {
            @Override
            public void attach(InvoiceCountriesContract contract) {
                // With times = 2, a refreshed list is delivered twice. This is how the amex test
                // checks that a second delivery replaces the rows rather than adding to them.
                for (int i = 0; i < times; i++) {
                    contract.showCountries(list, card);
                }
            }

            @Override
            public void detach() {
            }
        };
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static InvoiceCountry country(String code, String currency, String type) {
        InvoiceCountry country = new InvoiceCountry();
        country.countryCode = code;
        country.currencyCode = currency;
        country.destinationType = type;
        return country;
    }

    /** Job 5: one country opens its payment directly, with that country. */
    @Test
    public void singleInvoiceCountrySkipsTheList() {
        // With one country, navigation happens during attach without any click. The first
        // dispatched event is that navigation, and it carries the same InvoiceCountry object.
        InvoiceCountry sweden = country("SE", "SEK", "sweden_invoice");
        countries(card("visa", true, true), Arrays.asList(sweden), 1);
        InvoiceCountryEvents event = (InvoiceCountryEvents) dispatched.get(0);
        assertEquals("show_invoice_payment", event.name);
        assertEquals(sweden, event.country);
    }

    /**
     * Job 5: a refreshed list is shown once, and an Amex card opens Swedish invoices but gets a
     * dialog for the other countries.
     */
    @Test
    public void amexCardOnlyPaysSwedishInvoices() {
        List<InvoiceCountry> list = Arrays.asList(country("SE", "SEK", "sweden_invoice"),
                country("NO", "NOK", "norway_invoice"), country("FI", "EUR", "finland_invoice"));
        InvoiceCountriesView view = countries(card("amex", true, true), list, 2);
        RecyclerView rows = view.findViewById(R.id.list);
        // Three countries give four adapter items. A second delivery that appended rather than
        // replaced would give more.
        assertEquals(4, rows.getAdapter().getItemCount());

        // Row 0 produces a navigation event and row 2 a dialog. Each click is followed by an idle
        // so its event is dispatched before the next click.
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Indices 0 and 1 hold the two clicks' events, because a three-country list dispatches
        // nothing on attach.
        assertTrue(dispatched.get(0) instanceof InvoiceCountryEvents);
        assertTrue(dispatched.get(1) instanceof DialogEvent);
        assertEquals(0.35f, rows.getChildAt(2).getAlpha(), 0.001f);
    }

    /**
     * Job 3's slip: a BIC recipient carries the BIC field as its BIC, and city and postcode in their
     * own places.
     */
    @Test
    public void bicRecipientKeepsBicCityAndPostcode() {
        AppCompatActivity activity = activity();
        se.rensavia.androidapp.views.uicontrols.form.RecipientForm form =
                new se.rensavia.androidapp.views.uicontrols.form.RecipientForm(activity);
        activity.setContentView(form);
        // The inputs are filled only after showForm and an idle, so the fields for the bic_bank
        // type are present when setInputById looks them up by id.
        form.showForm("bic_bank", "USD", null);
        shadowOf(Looper.getMainLooper()).idle();
        form.setInputById(R.id.account_number, "123456789");
        form.setInputById(R.id.recipient_name, "Jane Doe");
        form.setInputById(R.id.bic, "CHASUS33");
        form.setInputById(R.id.addressLine1Input, "1 Main Street");
        form.setInputById(R.id.zipCodeInput, "10001");
        form.setInputById(R.id.cityInput, "New York");
        se.rensavia.androidapp.data.model.Destination destination = form.createDestination();
        // Each input has a distinct value, so any mix-up between fields, such as postcode and
        // city, shows up as a mismatch.
        assertEquals("CHASUS33", destination.getBic());
        assertEquals("1 Main Street", destination.getAddress());
        assertEquals("New York", destination.getCity());
        assertEquals("10001", destination.getPostcode());
    }

    /** Job 5's slip: the Danish payment id view tells its listener the prefix once it is attached. */
    @Test
    public void paymentIdListenerSetBeforeAttachHearsThePrefix() {
        AppCompatActivity activity = activity();
        se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicePaymentIdView idView =
                new se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicePaymentIdView(activity);
        final List<String> prefixes = new ArrayList<>();
        // The listener is set while the view is still detached. Exactly one prefix is expected
        // after attach: none would mean the early listener was missed, and two would mean a
        // repeated report.
        idView.setListener(prefixes::add);
        activity.setContentView(idView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefixes.size());
    }

    /** A plain host with the app's theme for the views under test. */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme must be set before super.onCreate. Otherwise AppCompatActivity would start
            // under the manifest theme and could reject it as not an AppCompat theme when content
            // is set.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
