/*
 * Creates the payment through Api and keeps the in-flight call so it can be cancelled. The outcome
 * goes to whichever listener is set when the answer arrives.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.SecureTxResponse;
import se.rensavia.androidapp.data.model.TransactionModel;

/**
 * Creates the payment on the server, which answers the card issuer's secure page to charge it.
 */
public class SecurePaymentContractImpl implements SecurePaymentContract {
    public Api api;
    public SecureTxCallback listener;
    /**
     * Holds the enqueued call only while it is in flight; both callbacks clear it, so
     * cancelPayment after an answer does nothing.
     */
    public ApiCall<SecureTxResponse> call;

    public SecurePaymentContractImpl(Api api) {
        this.api = api;
    }

    @Override
    public void securePayment(TransactionModel transaction) {
        call = api.createPayment(transaction.universalCustomerId, transaction);
        call.enqueue(new ApiCallback<SecureTxResponse>() {
            @Override
            public void onSuccess(SecureTxResponse result) {
                call = null;
                // The listener may have been cleared (the fragment sets null on destroy), and then
                // the result is dropped instead of reaching a gone screen.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(ApiCall<SecureTxResponse> failed, ApiError error) {
                call = null;
                if (listener != null) {
                    listener.onError(error, failed);
                }
            }
        });
    }

    @Override
    public void cancelPayment() {
        // A null call means nothing is in flight: either no payment was started or it has already
        // been answered.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void setPaymentListener(SecureTxCallback listener) {
        this.listener = listener;
    }
}
