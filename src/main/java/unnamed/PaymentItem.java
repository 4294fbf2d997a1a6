package unnamed;

/**
 * A row of the home and payment-history lists (HomeAdapter): the status header (CounterState), a
 * status category title (PaymentCategory) or a payment (TransactionDetails).
 */
public interface PaymentItem {
}
