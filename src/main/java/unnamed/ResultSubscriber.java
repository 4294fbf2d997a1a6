package unnamed;

public interface ResultSubscriber extends Store<CardsPresenter> {
    /**
     * Adds one event callback to the Store contract for CardsPresenter.
     */
    void handleEvent(ItemListHolder item);
}
