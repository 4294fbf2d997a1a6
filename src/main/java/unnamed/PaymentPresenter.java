/*
 * Two attachView overloads let one presenter serve both the recipients list and a payment step;
 * detachView drops both views at once.
 */
package unnamed;

/**
 * The saved recipients (list and delete) and the payment step's exchange rate.
 */
public interface PaymentPresenter {
    void attachView(DestinationsView view);
    void attachView(PaymentView view);
    void detachView();
    void loadExchangeRate(String originatingCurrency, String receivingCurrency);
    void deleteDestination(ItemsAdapter.Item item);
}
