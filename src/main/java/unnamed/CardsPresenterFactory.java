package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The cards tab's presenter, built by SessionModule from the session's cards (Input).
 */
public final class CardsPresenterFactory implements Factory<CardsPresenter> {
    public final SessionModule module;
    public final Provider<Input> inputProvider;

    public CardsPresenterFactory(SessionModule module, Provider<Input> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    @Override
    public CardsPresenter get() {
        return Preconditions.checkNotNull(module.provideCardsPresenter(inputProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CardsPresenterFactory create(SessionModule module, Provider<Input> inputProvider) {
        return new CardsPresenterFactory(module, inputProvider);
    }
}
