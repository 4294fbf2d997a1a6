/*
 * Navigation for onboarding; the implementation swaps step views inside one container and starts
 * the other activities.
 */
package unnamed;

/**
 * The onboarding screen's navigator: which view it shows, and the routes out of it.
 */
public interface UiActions {
    /** Shows the first step: the intro carousel with the login and pricing buttons. */
    void start();

    /** Shows the registration step. */
    void next();

    /** Sends the request of the step shown again after it failed: the login or the registration. */
    void retry();

    void installBankId();

    void showPricing();

    /**
     * Opens the store page for the app's own package.
     */
    void openPlayStoreUpgrade();
}
