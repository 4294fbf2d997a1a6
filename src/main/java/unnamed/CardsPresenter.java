/*
 * Sets out how a presenter feeds a card screen and reloads its cards.
 */
package unnamed;

/**
 * Drives the card list screen (CardsView) from the session's cards (CardListContract).
 */
public interface CardsPresenter {
    /** Shows the cards known so far; later lists follow as they come. */
    void attach(CardsScreen view);

    /**
     * Drops the view so later card lists are not shown until the next attach.
     */
    void detach();

    /** Fetches the cards from the server again. */
    void refresh();
}
