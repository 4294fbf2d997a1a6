package unnamed;

import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

public final class CardNetworkInjector implements ViewMembersInjector<CardNetworkSelectionView> {
    public static void injectPresenter(CardNetworkSelectionView instance, ResultListener presenter) {
        // Assigns the presenter directly to the view's field without any null check.
        instance.networkListener = presenter;
    }
}
