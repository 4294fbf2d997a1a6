package unnamed;


import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class CardRepositoryFactory implements Factory<PaymentNavigation> {
    public final PresenterModule module;


    public CardRepositoryFactory(PresenterModule module) {
        this.module = module;

    }

    public static CardRepositoryFactory create(PresenterModule module) {
        return new CardRepositoryFactory(module);
    }

    @Override
    public PaymentNavigation get() {
        return Preconditions.checkNotNull(module.createNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
