/*
 * Supplies PaymentNavigation from PresenterModule.createNavigator and throws with Dagger's message
 * if that returns null. It holds only the module and reads no providers, and create just wraps the
 * constructor.
 */
package unnamed;


import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class PaymentNavigationFactory implements Factory<PaymentNavigation> {
    public final PresenterModule module;


    public PaymentNavigationFactory(PresenterModule module) {
        this.module = module;

    }

    public static PaymentNavigationFactory create(PresenterModule module) {
        return new PaymentNavigationFactory(module);
    }

    @Override
    public PaymentNavigation get() {
        return Preconditions.checkNotNull(module.createNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
