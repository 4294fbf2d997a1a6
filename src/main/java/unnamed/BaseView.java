package unnamed;

/**
 * Marks a presenter contract that a screen talks to (BankIdView).
 */
public interface BaseView {
}
