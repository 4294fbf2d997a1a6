/*
 * Supplies the invoice country by asking PaymentDestination again on every get, with no caching,
 * so each injection sees the destination's current country, passed on unchecked.
 */
package unnamed;

import se.rensavia.androidapp.data.model.InvoiceCountry;

import dagger.internal.Factory;

/**
 * Reads from the PaymentDestination of the subcomponent on every get().
 */
public final class InvoiceCountryFactory implements Factory<InvoiceCountry> {
    public final PaymentDestination paymentDestination;

    public InvoiceCountryFactory(PaymentDestination paymentDestination) {
        this.paymentDestination = paymentDestination;
    }

    public static InvoiceCountryFactory create(PaymentDestination paymentDestination) {
        return new InvoiceCountryFactory(paymentDestination);
    }

    @Override
    public InvoiceCountry get() {
        return paymentDestination.getInvoiceCountry();
    }
}
