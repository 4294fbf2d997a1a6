/*
 * Holds either a Destination or an InvoiceCountry, chosen by the constructor used; the other field
 * stays null, and the getters return whichever was set.
 */
package unnamed;

import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;

public class PaymentDestination {
    public Destination destination;
    public InvoiceCountry invoiceCountry;

    public PaymentDestination(Destination destination) {
        this.destination = destination;
    }

    public PaymentDestination(InvoiceCountry invoiceCountry) {
        this.invoiceCountry = invoiceCountry;
    }

    /**
     * Returns a new, empty TransactionWithAmount on every call; nothing from this object goes into
     * it.
     */
    public TransactionWithAmount createDetails() {
        return new TransactionWithAmount();
    }

    public Destination getDestination() {
        return destination;
    }

    public InvoiceCountry getInvoiceCountry() {
        return invoiceCountry;
    }
}
