/*
 * A Dagger Factory that never caches, so holders of this Provider see a destination set on the
 * PaymentDestination after injection; create and the constructor give equal results.
 */
package unnamed;

import se.rensavia.androidapp.data.model.Destination;

import dagger.internal.Factory;

/**
 * Reads from the PaymentDestination of the subcomponent on every get().
 */
public final class DestinationFactory implements Factory<Destination> {
    public final PaymentDestination paymentDestination;

    public DestinationFactory(PaymentDestination paymentDestination) {
        this.paymentDestination = paymentDestination;
    }

    public static DestinationFactory create(PaymentDestination paymentDestination) {
        return new DestinationFactory(paymentDestination);
    }

    @Override
    public Destination get() {
        return paymentDestination.getDestination();
    }
}
