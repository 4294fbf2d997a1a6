/*
 * Receives the whole new card list each time the session's cards change.
 */
package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

public interface CardListListener {
    void onCardsChanged(List<CardModel> cards);
}
