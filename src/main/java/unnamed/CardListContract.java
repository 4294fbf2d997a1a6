/*
 * Sets out the operations on the session's card list. These are loading, deleting and selecting
 * cards, and registering the view and the listeners that hear about changes.
 */
package unnamed;

/**
 * The customer's cards and the selected one, as CardListPresenter keeps them.
 */
public interface CardListContract {
    void attachView(CardListView view);
    void addCardListener(CardListListener listener);
    void removeSelectedCardListener(SelectedCardListener listener);
    void refreshCards();
    void deleteCard(String cardId);
    void selectCard(String cardId);
    void addSelectedCardListener(SelectedCardListener listener);
}
