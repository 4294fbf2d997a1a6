/*
 * Of these steps, only openInvoicePayment and showDestinationStep take an argument: the invoice
 * country and the chosen destination. The other steps need no data from the caller.
 */
package unnamed;

import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;

/**
 * The steps of the new-payment flow; PaymentNavigator adds the fragment of each.
 */
public interface PaymentNavigation {
    void openInvoicePayment(InvoiceCountry country);
    void openCards();
    void goBack();
    void showRecipientsList();
    void showInitialFragment();
    void showPreCompletion();
    void showInvoiceCountries();
    void openAddCard();
    void showSummary();
    void showReceivingCurrency();
    void showDestinationStep(Destination destination);
    void showConfirmation();
}
