/*
 * A static helper rather than a Provider: each call asks the ModuleFactory for a presenter on the
 * given Api and throws with Dagger's message on null.
 */
package unnamed;

import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;

/** Provides the pricing presenter from the pricing module; a new one on every call. */
public final class PricingPresenterFactory {
    public static PricingPresenter providePricingPresenter(ModuleFactory module, Api api) {
        return Preconditions.checkNotNull(module.providePricingPresenter(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
