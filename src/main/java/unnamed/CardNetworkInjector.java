/*
 * Dagger members injector for CardNetworkSelectionView. On each injectMembers call it takes a
 * ResultListener from the provider and writes it into the view's networkListener field. It does
 * this through the static helper, which callers can also use directly.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

public final class CardNetworkInjector implements MembersInjector<CardNetworkSelectionView> {
    public final Provider<ResultListener> networkListenerProvider;

    public CardNetworkInjector(Provider<ResultListener> networkListenerProvider) {
        this.networkListenerProvider = networkListenerProvider;
    }

    @Override
    public void injectMembers(CardNetworkSelectionView instance) {
        injectNetworkListener(instance, networkListenerProvider.get());
    }

    public static void injectNetworkListener(CardNetworkSelectionView instance, ResultListener networkListener) {
        // Assigns the listener directly to the view's field without any null check.
        instance.networkListener = networkListener;
    }
}
