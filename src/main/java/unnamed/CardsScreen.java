/*
 * Defines the screen that shows the card list items its presenter hands on.
 */
package unnamed;

public interface CardsScreen extends BaseView<CardsPresenter> {
    /**
     * Shows the cards CardsPresenter hands on: those known when it attaches, then each new list.
     */
    void showCards(ItemListHolder item);
}
