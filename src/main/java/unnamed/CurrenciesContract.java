/*
 * CurrencyInteraction calls start in onViewCreated and stop in onDestroyView.
 */
package unnamed;

/** The currency list's presenter: start loads the currencies, stop cancels the request. */
public interface CurrenciesContract {
    void start();

    void stop();
}
