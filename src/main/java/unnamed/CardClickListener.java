/*
 * Defines the two callbacks a card tile sends, each carrying the tile's CardModel.
 */
package unnamed;

import se.rensavia.androidapp.data.model.CardModel;

/**
 * Hears a card tile's clicks, each with the tile's CardModel: a tap on the card, and its menu
 * (the menu button or a long press).
 */
public interface CardClickListener {
    void onCardClick(CardModel cardModel);
    void onCardMenu(CardModel cardModel);
}
