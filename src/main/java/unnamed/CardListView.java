package unnamed;

/**
 * What the card list reports to the screen showing it: an API error, and the end of a load.
 */
public interface CardListView {
    void showError(ApiCall call, ApiError error);

    void onCardsLoaded();

    /** The cards could not be fetched (no connection or a timeout). */
    void onCardsFailed();
}
