/*
 * Adapts PresenterModule.createCardsPresenter into a Dagger Factory. get() runs provideInstance,
 * which pulls the card list and hands it to provideNonNull, and that step calls the module and
 * rejects null.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() calls createCardsPresenter again.
 */
public final class PaymentCardsPresenterFactory implements Factory<CardsPresenter> {
    public final PresenterModule module;
    /**
     * Read on every get(), so whether the card list is shared depends on this provider.
     */
    public final Provider<CardListContract> cardListProvider;

    public PaymentCardsPresenterFactory(PresenterModule module, Provider<CardListContract> cardListProvider) {
        this.module = module;
        this.cardListProvider = cardListProvider;
    }

    /**
     * Just stores its arguments; no provider is called until get().
     */
    public static PaymentCardsPresenterFactory create(PresenterModule module,
            Provider<CardListContract> cardListProvider) {
        return new PaymentCardsPresenterFactory(module, cardListProvider);
    }

    public static CardsPresenter provideInstance(PresenterModule module,
            Provider<CardListContract> cardListProvider) {
        // The cardList is fetched from its provider on every call.
        return provideNonNull(module, cardListProvider.get());
    }

    /**
     * Can be called directly when a card list is already at hand, bypassing the provider.
     */
    public static CardsPresenter provideNonNull(PresenterModule instance,
            CardListContract cardList) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createCardsPresenter(cardList), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardsPresenter get() {
        return provideInstance(module, cardListProvider);
    }
}
