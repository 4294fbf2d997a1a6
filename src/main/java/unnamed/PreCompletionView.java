/*
 * Receives the transaction as sent and the server's preview of it as two separate models.
 */
package unnamed;

import se.rensavia.androidapp.data.model.TransactionModel;

public interface PreCompletionView {
    void onPaymentDetails(TransactionModel transaction, TransactionModel preview);
}
