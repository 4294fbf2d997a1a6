package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() calls createCardsPresenter again.
 */
public final class PaymentCardsPresenterFactory implements Factory<CardsPresenter> {
    public final PresenterModule module;
    public final Provider<Input> inputProvider;

    public PaymentCardsPresenterFactory(PresenterModule module, Provider<Input> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static PaymentCardsPresenterFactory create(PresenterModule module,
            Provider<Input> inputProvider) {
        return new PaymentCardsPresenterFactory(module, inputProvider);
    }

    public static CardsPresenter provideInstance(PresenterModule module,
            Provider<Input> inputProvider) {
        // The input is fetched from its provider on every call.
        return provideNonNull(module, inputProvider.get());
    }

    public static CardsPresenter provideNonNull(PresenterModule instance,
            Input input) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createCardsPresenter(input), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardsPresenter get() {
        return provideInstance(module, inputProvider);
    }
}
