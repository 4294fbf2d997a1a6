/*
 * Sits between the session's card list and one CardsScreen. It caches the latest card list, so a
 * screen that attaches later still gets the current cards. It also serves as the card list's view,
 * so error reports come back through here.
 */
package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

/**
 * Passes the session's card list to the attached view, and its API errors on to the view's error
 * route. PresenterModule registers it on the card list as a card list listener when it makes it.
 */
public class CardsPresenterImpl implements CardsPresenter, CardListListener, CardListView {
    public final CardListContract cardList;
    public CardsScreen view;
    public List<CardModel> cards;

    public CardsPresenterImpl(CardListContract cardList) {
        this.cardList = cardList;
    }

    @Override
    public void attach(CardsScreen view) {
        this.view = view;
        cardList.attachView(this);
        if (cards != null) {
            view.showCards(new ItemListHolder(cards));
        }
    }

    @Override
    public void detach() {
        // The cached cards are kept, so the next attach shows them at once.
        view = null;
    }

    @Override
    public void refresh() {
        cardList.refreshCards();
    }

    @Override
    public void onCardsChanged(List<CardModel> cards) {
        this.cards = cards;
        if (view != null) {
            view.showCards(new ItemListHolder(cards));
        }
    }

    @Override
    public void showError(ApiCall call, ApiError error) {
        if (view instanceof ScreenCallbacks) {
            ((ScreenCallbacks) view).onError(error, call);
        }
    }

    @Override
    public void onCardsLoaded() {
    }

    @Override
    public void onCardsFailed() {
    }
}
