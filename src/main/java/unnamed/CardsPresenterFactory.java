/*
 * Provides the cards tab's presenter from the module and the current card list.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The cards tab's presenter, built by SessionModule from the session's card list.
 */
public final class CardsPresenterFactory implements Factory<CardsPresenter> {
    public final SessionModule module;
    public final Provider<CardListContract> cardListProvider;

    public CardsPresenterFactory(SessionModule module, Provider<CardListContract> cardListProvider) {
        this.module = module;
        this.cardListProvider = cardListProvider;
    }

    @Override
    public CardsPresenter get() {
        // Each call resolves the card list provider and asks the module for a presenter again, and
        // a null from provideCardsPresenter fails here with the message given instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.provideCardsPresenter(cardListProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CardsPresenterFactory create(SessionModule module, Provider<CardListContract> cardListProvider) {
        return new CardsPresenterFactory(module, cardListProvider);
    }
}
