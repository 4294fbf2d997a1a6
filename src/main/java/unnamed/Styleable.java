package unnamed;

import se.rensavia.androidapp.R;

/**
 * The app's attribute arrays, as generated into R.styleable from res/values/attrs_forms.xml. The
 * views read attributes by index, so each array keeps the attribute order declared there.
 */
public final class Styleable {

    public static final int[] BaseFormView = R.styleable.BaseFormView;
    public static final int[] AmountView = R.styleable.AmountView;
    public static final int[] FloatingLabelView = R.styleable.FloatingLabelView;
    public static final int[] DropdownView = R.styleable.DropdownView;
    public static final int[] PaymentTypeView = R.styleable.PaymentTypeView;
    public static final int[] CardNetworkView = R.styleable.CardNetworkView;

    private Styleable() {
    }
}
