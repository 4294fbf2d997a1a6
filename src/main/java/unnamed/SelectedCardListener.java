/*
 * Callback for changes in the card list's selection; implementers must accept null.
 */
package unnamed;

import se.rensavia.androidapp.data.model.CardModel;

/**
 * Told which card is selected (null when none is stored) each time the selection changes.
 */
public interface SelectedCardListener {
    void onSelectedCardChanged(CardModel card);
}
