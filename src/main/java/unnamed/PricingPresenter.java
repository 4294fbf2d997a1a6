/*
 * attachView and detachView only set or clear the view. requestPricing always replaces pricingCall
 * with the new request after cancelling the old one.
 */
package unnamed;

import java.math.BigDecimal;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.PricingModel;

/**
 * Asks the Api for the price of one conversion and shows it on the attached view. One of the two
 * amounts (minor units) is given and the other left null; a newer request cancels the pending one,
 * so only the latest answer is shown.
 */
public class PricingPresenter {
    public final Api api;
    public PricingView view;
    public ApiCall<PricingModel> pricingCall;

    public PricingPresenter(Api api) {
        this.api = api;
    }

    public void attachView(PricingView view) {
        this.view = view;
    }

    public void detachView() {
        // Clears the view only; pricingCall is left as it is, and its answer is dropped by the
        // null check in onSuccess.
        view = null;
    }

    public void requestPricing(String originatingCurrencyCode, BigDecimal originatingAmount,
                               String receivingCurrencyCode, BigDecimal receivingAmount) {
        if (pricingCall != null) {
            pricingCall.cancel();
        }
        // Example: two quick requests A then B cancel A, leave pricingCall as B, and B's success
        // sets the field back to null.
        final ApiCall<PricingModel> call = api.getPricing(originatingCurrencyCode, originatingAmount,
                receivingCurrencyCode, receivingAmount);
        pricingCall = call;
        call.enqueue(new ApiCallback<PricingModel>() {
            @Override
            public void onSuccess(PricingModel result) {
                // Clears the field only if it still holds this request; a newer request that
                // replaced it stays in place so it can still be cancelled.
                if (pricingCall == call) {
                    pricingCall = null;
                }
                // Dropped when no view is attached.
                if (view != null) {
                    view.showPricing(result);
                }
            }
        });
    }
}
