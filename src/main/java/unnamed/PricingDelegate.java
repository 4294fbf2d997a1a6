/*
 * showCurrencyPicker takes the currency to preselect, a currency to leave out, and the amount side
 * the choice applies to.
 */
package unnamed;

/**
 * What the currency converter asks of its activity: open the currency picker for one side, and
 * finish pricing (the public variant's "Get started").
 */
public interface PricingDelegate {
    void showCurrencyPicker(String preselectedCurrency, String excludedCurrency, CurrencyInteraction.InteractionType amountType);

    void onPricingFinished();
}
