/*
 * The summary entry and its receipt rows arrive together, in one call per load.
 */
package unnamed;

import java.util.List;

/**
 * The payment details screen as TransactionItemPresenter sees it: the header entry with its detail
 * rows, and the receipt rows.
 */
public interface PaymentDetailsContract {
    void onDetailsLoaded(TransactionSummary entry, List<ReceiptDetailRow> receipts);
}
