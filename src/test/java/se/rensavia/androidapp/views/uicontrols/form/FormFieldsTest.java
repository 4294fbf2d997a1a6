/*
 * Tests single field views outside a form, each built in a fresh themed activity borrowed from
 * FormValidationTest. One test checks that a combined validator attribute yields one validator per
 * flag. Another checks that the checkbox hint underlines only the terms phrase. A third checks
 * that invoice account suggestions come from the server and are narrowed by a trailing dash. One
 * server runs for the whole class and is stopped after the last test.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import static org.junit.Assert.assertEquals;
import static se.rensavia.androidapp.views.uicontrols.form.FormValidationTest.activity;
import static se.rensavia.androidapp.views.uicontrols.form.FormValidationTest.await;

import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import se.rensavia.androidapp.R;
import se.rensavia.stubserver.StubServer;
import se.rensavia.androidapp.views.uicontrols.form.view.CheckboxView;
import se.rensavia.androidapp.views.uicontrols.form.view.FloatingLabelView;
import se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicesAutoCompleteView;

/** Field views on their own: validator flags, the terms checkbox's hint and the invoice account suggestions. */
@RunWith(RobolectricTestRunner.class)
public class FormFieldsTest {
    static StubServer server;

    /**
     * Started once for all tests in the class; the base URL that start returns is not used here.
     */
    @BeforeClass public static void startServer() throws IOException {
        server = new StubServer();
        server.start();
    }

    @AfterClass public static void stopServer() {
        server.stop();
    }

    @Test public void combinedValidatorFlagGivesOneValidatorPerFlag() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.validator, "nonEmpty|email")
                .addAttribute(R.attr.emptyErrorMsg, "@string/form_required")
                .addAttribute(R.attr.invalidErrorMsg, "@string/form_email_invalid")
                .build();
        FloatingLabelView field = new FloatingLabelView(activity(), attrs);
        // The flags are separated by "|", so "nonEmpty|email" gives two validators, one for each.
        assertEquals(2, field.validators.size());
    }

    @Test public void checkboxUnderlinesTheTermsInAShortHint() {
        CheckboxView box = new CheckboxView(activity());
        box.setLayoutHint("I accept the terms and conditions");
        Spanned hint = (Spanned) box.infoText.getText();
        UnderlineSpan[] underlined = hint.getSpans(0, hint.length(), UnderlineSpan.class);
        assertEquals(1, underlined.length);
        assertEquals("terms and conditions",
                hint.subSequence(hint.getSpanStart(underlined[0]), hint.getSpanEnd(underlined[0])).toString());
    }

    @Test public void trailingDashFiltersTheFoundInvoiceAccounts() throws Exception {
        AppCompatActivity activity = activity();
        InvoicesAutoCompleteView field = new InvoicesAutoCompleteView(activity);
        activity.setContentView(field);
        field.autoCompleteTextView.setText("5");
        // Waits for the search on "5" to finish with at least two accounts; await gives up after
        // 30 s without failing, so a slow or missing answer shows up as a failed assertion below.
        await(() -> !field.searching && field.suggestionAdapter.getCount() >= 2);
        field.autoCompleteTextView.setText("547-");
        // With the trailing dash the suggestions must drop to one account.
        await(() -> field.suggestionAdapter.getCount() == 1);
        assertEquals(1, field.suggestionAdapter.getCount());
        assertEquals("Vattenfall AB", field.suggestionAdapter.getItem(0).getAccountHolder());
    }
}
