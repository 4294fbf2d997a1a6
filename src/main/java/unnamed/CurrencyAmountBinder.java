/*
 * Keeps two amount fields in step through a fetched conversion rate. The constructor attaches an
 * AmountTextWatcher to each field, routes focus changes here and starts the rate request. A
 * watcher is registered only while its field has focus, so typing in one field rewrites the other
 * without the other's watcher firing back. convertAmount multiplies from-field input by the rate,
 * or divides to-field input by it, and does nothing until a rate has arrived.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.ConversionRateResponse;
import se.rensavia.androidapp.views.uicontrols.form.view.AmountView;

public class CurrencyAmountBinder implements View.OnFocusChangeListener {

    public AmountView fromView;
    public AmountView toView;

    public String quoteCurrency;
    public String baseCurrency;

    /**
     * Null until fetchConversionRate succeeds; every conversion is skipped while it is null.
     */
    public BigDecimal rate;

    public CurrencyAmountBinder(AmountView from, AmountView to, String baseCurrency, String quoteCurrency) {
        this.fromView = from;
        this.toView = to;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;

        // The watchers are not stored in fields; each stays reachable through the EditText tag it
        // sets.
        new AmountTextWatcher(this, from);
        new AmountTextWatcher(this, to);

        from.setTheFocusChangeListener(this);
        to.setTheFocusChangeListener(this);

        // Called last, because the success callback reads both views and their tagged watchers.
        fetchConversionRate();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Expects the view whose tag holds a watcher, which is the EditText each watcher tagged;
        // other views are ignored.
        if (v.getTag() instanceof AmountTextWatcher) {
            ((AmountTextWatcher) v.getTag()).onFocusChanged(hasFocus);
        }
    }

    public final void convertAmount(final String value, final AmountView origin) {

        if (TextUtils.isEmpty(value)) return; // nothing to convert from
        if (rate == null) return;
        try {
            new BigDecimal(value);
        } catch (NumberFormatException e) {
            return; // no number yet, such as "." or "-"
        }

        // Compared by identity with the two bound views; any other origin converts nothing.
        if (origin == fromView) { // amount changed in From Field
            BigDecimal original = new BigDecimal(value);
            // Example: input "10" with rate 1.5 gives 15.0, which is then formatted into the
            // to-field.
            BigDecimal result = original.multiply(rate);


            // Both branches format with the from-view's context, and any whitespace in the
            // formatted text is removed before setInput.
            toView.setInput(AppUtils.formatAmount(result, getDecimalFormat(fromView.getContext())).replaceAll("\\s", ""));

        } else if (origin == toView) { // amount changed in To Field
            BigDecimal original = new BigDecimal(value);
            // The quotient keeps six decimals, so a typed "100" keeps its fraction. A zero rate
            // throws ArithmeticException.
            BigDecimal result = original.divide(rate, 6, BigDecimal.ROUND_HALF_EVEN);
            fromView.setInput(AppUtils.formatAmount(result, getDecimalFormat(fromView.getContext())).replaceAll("\\s", ""));
        }

    }

    public final DecimalFormat getDecimalFormat(Context context) {
        // Assumes the application context is an AppComponent; otherwise the cast throws
        // ClassCastException.
        return (((AppComponent) context.getApplicationContext()).getFormatProvider().getDecimalFormat());
    }

    public final void fetchConversionRate() {

        Api api = ((AppComponent) fromView.getContext().getApplicationContext()).getApiProvider().getApi();

        // Without an Api the rate stays null, so conversion stays disabled.
        if (api == null) return;

        api.getConversionRates(baseCurrency, quoteCurrency)
                .enqueue(new ApiCallback<ConversionRateResponse>() {
                    @Override
                    public void onSuccess(ConversionRateResponse result) {

                        rate = result.rate;

                        // Picks toView if it has focus, otherwise fromView.
                        View focusedView = fromView;
                        if (toView.hasFocus())
                            focusedView = toView;

                        // Re-apply the focus state so the focused field's watcher is attached
                        CurrencyAmountBinder.this.onFocusChange(focusedView, focusedView.hasFocus());

                    }

                    @Override
                    public void onFailure(ApiCall call, ApiError error) {
                        // Only logs a warning; the rate keeps its previous value, which is null
                        // before any success.
                        Log.w("PayApp", error.code + " " + error.message);
                    }
                });
    }

    public class AmountTextWatcher implements TextWatcher {

        public CurrencyAmountBinder owner;
        public AmountView amountView;

        public AmountTextWatcher(CurrencyAmountBinder owner, AmountView v) {

            this.owner = owner;
            this.amountView = v;
            // Tagging the EditText lets onFocusChange find this watcher from the view alone.
            this.amountView.editText.setTag(this);
            // Starts registered or not to match the field's current focus.
            onFocusChanged(amountView.isInputFocused());

        }

        public void onFocusChanged(boolean hasFocus) {
            if (hasFocus) {
                amountView.addTextWatcher(this);
            } else {
                amountView.removeTextWatcher(this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads the whole field, not the changed span, so every edit converts the full amount.
            owner.convertAmount(amountView.getInput(), amountView);

        }
    }

}
