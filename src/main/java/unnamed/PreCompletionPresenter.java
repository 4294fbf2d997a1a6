/*
 * Attach a view before previewTransaction so the result has somewhere to go; detach drops the
 * view.
 */
package unnamed;

import se.rensavia.androidapp.data.model.TransactionModel;

/**
 * Asks the server how the payment would be made (rate, fees, total) without charging it.
 */
public interface PreCompletionPresenter {
    void attach(PreCompletionView view);
    void detach();
    void previewTransaction(TransactionModel transaction);
}
