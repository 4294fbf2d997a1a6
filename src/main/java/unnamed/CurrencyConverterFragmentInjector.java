/*
 * Static setters write a PricingPresenter and a DecimalFormat straight into a
 * CurrencyConverterFragment's fields. They check nothing, so a null argument is stored as it is.
 */
package unnamed;

import java.text.DecimalFormat;

/** Sets the currency converter's injected fields. */
public final class CurrencyConverterFragmentInjector {
    public static void injectPresenter(CurrencyConverterFragment instance, PricingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDecimalFormat(CurrencyConverterFragment instance, DecimalFormat decimalFormat) {
        instance.decimalFormat = decimalFormat;
    }
}
