/*
 * View contract for a PricingPresenter that receives a PricingModel to display.
 */
package unnamed;

import se.rensavia.androidapp.data.model.PricingModel;

public interface PricingView extends BaseView<PricingPresenter>{
    void showPricing(PricingModel pricingModel);
}
