/*
 * Gets the whole flattened list of titles and payment rows in one call per load.
 */
package unnamed;

import java.util.List;

/**
 * The payment-history tab as PaymentHistoryPresenter sees it.
 */
public interface PaymentHistoryContract {
    void showPayments(List<PaymentItem> items);
}
