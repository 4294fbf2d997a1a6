package unnamed;

/**
 * The onboarding screen's navigator: which view it shows, and the routes out of it.
 */
public interface UiActions {
    /** Shows the first step: the intro carousel with the login and pricing buttons. */
    void start();

    /** Shows the registration step. */
    void next();

    /** Goes back to the first step after a step failed. */
    void retry();

    void installBankId();

    void showPricing();

    void openPlayStoreUpgrade();
}
