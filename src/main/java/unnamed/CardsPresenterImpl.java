package unnamed;

import java.util.List;

import se.rensavia.androidapp.data.model.CardModel;

/**
 * Passes the session's card list to the attached view, and its API errors on to the view's error
 * route. PresenterModule registers it on the Input as a card list listener when it makes it.
 */
public class CardsPresenterImpl implements CardsPresenter, CardListListener, CardListView {
    public final Input input;
    public ResultSubscriber view;
    public List<CardModel> cards;

    public CardsPresenterImpl(Input input) {
        this.input = input;
    }

    @Override
    public void attach(ResultSubscriber view) {
        this.view = view;
        input.attachView(this);
        if (cards != null) {
            view.handleEvent(new ItemListHolder(cards));
        }
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void refresh() {
        input.refreshCards();
    }

    @Override
    public void onCardsChanged(List<CardModel> cards) {
        this.cards = cards;
        if (view != null) {
            view.handleEvent(new ItemListHolder(cards));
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
