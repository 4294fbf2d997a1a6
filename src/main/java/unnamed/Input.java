package unnamed;

/**
 * The session's card list (CardListPresenter) as the components hand it out.
 */
public interface Input extends CardListContract {
}
