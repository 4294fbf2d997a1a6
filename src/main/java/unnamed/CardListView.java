/*
 * Lets the card list report load results and API errors back to its view.
 */
package unnamed;

public interface CardListView {
    void showError(ApiCall call, ApiError error);
    void onCardsLoaded();
    void onCardsFailed();
}
