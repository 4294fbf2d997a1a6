package unnamed;

/**
 * Marks a screen's presenter.
 */
public interface BasePresenter {
}
