package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

public final class CardNetworkInjector implements MembersInjector<CardNetworkSelectionView> {
    public final Provider<ResultListener> presenterProvider;

    public CardNetworkInjector(Provider<ResultListener> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CardNetworkSelectionView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CardNetworkSelectionView instance, ResultListener presenter) {
        // Assigns the presenter directly to the view's field without any null check.
        instance.networkListener = presenter;
    }
}
