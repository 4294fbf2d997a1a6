/*
 * Injection points of the add-card screen: the fragment and the card network selection view inside
 * it.
 */
package unnamed;

import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

/**
 * The add-card screen's component (AddCardActivity builds it through AddCardInjector).
 */
public interface AddCardComponent {
    void inject(AddCardFragment fragment);

    void inject(CardNetworkSelectionView view);
}
