/*
 * An amount field that accepts comma decimals and returns them with a dot and no spaces. Its
 * layout attributes can limit input to two decimals and link it to a peer amount field in the same
 * form. That link is set up after a post: it reads both currency codes from the form's contextual
 * params and hands the two fields to a CurrencyAmountBinder.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseArray;

import se.rensavia.androidapp.R;

import unnamed.CurrencyAmountBinder;
import unnamed.FormField;

public class AmountView extends FloatingLabelView {

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        // Base attributes such as hints and validators are handled by BaseFormView; only the two
        // amount attributes are read here.
        super.applyAttributes(attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.AmountView, 0, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.AmountView_twoDecimals:
                    // restrict the input to amounts with at most two decimals
                    if (typedArray.getBoolean(attr, false)) {
                        // For example, 12,34 is accepted, 12,345 and 0 are refused, and at most
                        // eleven digits fit before the comma. setFilters replaces any filters
                        // already on the field.
                        editText.setFilters(new InputFilter[]{
                                createRegexFilter("(([1-9]{1})([0-9]{0,10})?)?(,[0-9]{0,2})?")
                        });
                    }
                    break;
                case R.styleable.AmountView_conversionPeer:
                    final int conversionPeerId = typedArray.getResourceId(attr, 0);
                    // A peer attribute that is not a resource id stops inflation at once.
                    if (conversionPeerId == 0) {
                        throw new IllegalArgumentException(
                                "Missing conversion peer view id.");
                    }
                    // Posted because the peer is found through the enclosing form, which this view
                    // can reach only once it is attached.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            FormField peer = getEnclosingInputForm()
                                    .getFieldAt(conversionPeerId);
                            if (peer instanceof AmountView) {
                                AmountView conversionPeer = (AmountView) peer;
                                final SparseArray<String> params = getEnclosingInputForm()
                                        .getContextualParams();
                                // Key 2 is read as the peer's currency and key 1 as this field's.
                                // Each field's hint shows the other field's currency.
                                String peerCurrencyCode = params.get(2);
                                String selfCurrencyCode = params
                                        .get(1);
                                setLayoutHint(getResources().getString(
                                        R.string.transfer_settings_amount_placeholder,
                                        peerCurrencyCode));
                                conversionPeer.setLayoutHint(
                                        getResources().getString(
                                                R.string.account_moneytransfers_amount_help,
                                                selfCurrencyCode));
                                currencyAmountBinder =
                                        new CurrencyAmountBinder(AmountView.this,
                                                conversionPeer, peerCurrencyCode,
                                                selfCurrencyCode);
                            } else {
                                // A peer of the wrong type only prints a stack trace, and no
                                // binder is created.
                                new IllegalArgumentException(
                                        "Currency conversion peer not of correct type.")
                                        .printStackTrace();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    public String getInput() {
        // For example, 1 234,50 becomes 1234.50.
        return super.getInput().replaceAll(",", ".").replaceAll("\\s", "");
    }

    @Override
    public void setInputType(int inputType) {
        // BaseFormView.applyAttributes calls this when fieldInputType is set, so that attribute
        // makes an AmountView fail to inflate.
        throw new IllegalArgumentException("Do not override input type for Amount View");
    }

    /**
     * The filter builds the text as it would look after the edit. It keeps the edit only if that
     * text matches the regex and is not a lone comma, and it always keeps deletions, whose source
     * is empty. Otherwise it returns an empty string, so nothing is inserted. For example, with
     * 12,3 typing 4 gives 12,34 and is kept, and typing 5 after that gives 12,345 and is dropped.
     * Deleting the 1 of 10 leaves 0, which fails the regex but is still allowed.
     */
    public final InputFilter createRegexFilter(final String regex) {

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {

                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source.subSequence(start, end).toString());
                if (builder.toString().matches(regex) && !builder.toString().matches(",")) {
                    return null;
                }
                if (source.length() == 0) {
                    return null;
                }
                return "";
            }
        };
    }
}
