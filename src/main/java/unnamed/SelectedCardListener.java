package unnamed;

import se.rensavia.androidapp.data.model.CardModel;

public interface SelectedCardListener {
    /** The card is null when none is selected. */
    void onSelectedCardChanged(CardModel card);
}
