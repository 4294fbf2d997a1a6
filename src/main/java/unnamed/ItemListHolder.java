package unnamed;

import java.util.List;

public class ItemListHolder {
    public List<CardModel2> items;

    /**
     * Keeps a reference to the given list; it is not copied.
     */
    public ItemListHolder(List<CardModel2> accounts) {
        this.items = accounts;
    }
}
