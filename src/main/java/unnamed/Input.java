package unnamed;

/**
 * The customer's cards and the selected card (CardListPresenter): the card list contract that the
 * card screens, the payment flow and the session component share.
 */
public interface Input {
    void attachView(CardListView view);

    /** Registers a listener and starts loading: the stored list first, then the server's. */
    void addCardListener(CardListListener listener);

    void removeSelectedCardListener(SelectedCardListener listener);

    void refreshCards();

    void deleteCard(String cardId);

    void selectCard(String cardId);

    /** Registers a listener and tells it the selected card at once (null when there is none). */
    void addSelectedCardListener(SelectedCardListener listener);
}
