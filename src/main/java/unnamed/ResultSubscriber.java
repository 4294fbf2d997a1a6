package unnamed;

public interface ResultSubscriber extends BaseView<CardsPresenter> {
    /**
     * Adds one event callback to the BaseView contract for CardsPresenter.
     */
    void handleEvent(ItemListHolder item);
}
