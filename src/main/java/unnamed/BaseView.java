package unnamed;

/**
 * A screen that a presenter of type P drives (CardsView for CardsPresenter).
 */
public interface BaseView<P> {
}
