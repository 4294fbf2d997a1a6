/*
 * A payment-history entry that holds a status category string; the field is public and mutable.
 */
package unnamed;

/**
 * A status category title in the payment history, shown as the status label (AppUtils.getStatusResId).
 */
public class PaymentCategory implements PaymentItem {
    public String statusCategory;

    public PaymentCategory(String statusCategory) {
        this.statusCategory = statusCategory;
    }
}
