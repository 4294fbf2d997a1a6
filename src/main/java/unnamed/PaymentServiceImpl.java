/*
 * Implements PreCompletionPresenter. previewTransaction sends the transaction to the payment
 * preview endpoint under its own customer id, and on success hands both the sent transaction and
 * the server's preview to the attached view. detach clears the view and cancels a pending preview;
 * an answer that arrives with no view attached is dropped.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.TransactionModel;

public class PaymentServiceImpl implements PreCompletionPresenter {
    public Api api;
    public PreCompletionView view;
    public ApiCall<TransactionModel> call;

    public PaymentServiceImpl(Api api) {
        this.api = api;
    }

    @Override
    public void attach(PreCompletionView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * The view gets the transaction it sent alongside the preview the server made of it.
     */
    @Override
    public void previewTransaction(final TransactionModel transaction) {
        // The customer id comes from the transaction itself, not from a session; the final
        // parameter is what the callback later passes back.
        call = api.getPaymentPreview(transaction.universalCustomerId, transaction);
        call.enqueue(new ApiCallback<TransactionModel>() {
            @Override
            public void onSuccess(TransactionModel preview) {
                call = null;
                if (view != null) {
                    view.onPaymentDetails(transaction, preview);
                }
            }
        });
    }
}
