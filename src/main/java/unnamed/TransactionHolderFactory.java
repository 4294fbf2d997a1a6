/*
 * Hands out the destination's details: each get() calls createDetails() again, so whether callers
 * share one TransactionWithAmount depends on that method and not on this factory.
 */
package unnamed;


import dagger.internal.Factory;

/**
 * Reads from the PaymentDestination of the subcomponent on every get().
 */
public final class TransactionHolderFactory implements Factory<TransactionWithAmount> {
    public final PaymentDestination paymentDestination;

    public TransactionHolderFactory(PaymentDestination paymentDestination) {
        this.paymentDestination = paymentDestination;
    }

    public static TransactionHolderFactory create(PaymentDestination paymentDestination) {
        return new TransactionHolderFactory(paymentDestination);
    }

    @Override
    public TransactionWithAmount get() {
        return paymentDestination.createDetails();
    }
}
