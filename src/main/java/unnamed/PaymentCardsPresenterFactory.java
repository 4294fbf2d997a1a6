package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() calls createSubscriptionPresenter again.
 */
public final class PaymentCardsPresenterFactory implements Factory<CardsPresenter> {
    public final PresenterModule module;
    public final Provider<Input> contextProvider;

    public PaymentCardsPresenterFactory(PresenterModule module, Provider<Input> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PaymentCardsPresenterFactory create(PresenterModule module,
            Provider<Input> contextProvider) {
        return new PaymentCardsPresenterFactory(module, contextProvider);
    }

    public static CardsPresenter provideInstance(PresenterModule module,
            Provider<Input> contextProvider) {
        // The context is fetched from its provider on every call.
        return provideNonNull(module, contextProvider.get());
    }

    public static CardsPresenter provideNonNull(PresenterModule instance,
            Input context) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createSubscriptionPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardsPresenter get() {
        return provideInstance(module, contextProvider);
    }
}
