package unnamed;

/**
 * Marks a presenter contract that a screen talks to (BankIdPresenter).
 */
public interface BaseView {
}
