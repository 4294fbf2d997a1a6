/*
 * Creates a new PricingPresenter on each call, passing the given Api straight through; the class
 * holds no state.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

/** The pricing module: makes the converter's presenter. */
public class ModuleFactory {
    public PricingPresenter providePricingPresenter(Api api) {
        return new PricingPresenter(api);
    }
}
