/*
 * Contract to secure or cancel a transaction's payment, reporting through a SecureTxCallback.
 */
package unnamed;

import se.rensavia.androidapp.data.model.TransactionModel;

public interface SecurePaymentContract {
    void securePayment(TransactionModel transaction);
    void cancelPayment();
    void setPaymentListener(SecureTxCallback listener);
}
