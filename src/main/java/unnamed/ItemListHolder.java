/*
 * Holds a list of card models by reference; the caller's list is not copied.
 */
package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

public class ItemListHolder {
    public List<CardModel> items;

    public ItemListHolder(List<CardModel> cards) {
        this.items = cards;
    }
}
