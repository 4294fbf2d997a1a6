package unnamed;

/**
 * The screen BankIdLoginPresenter drives (OnboardingActivity): what follows the upgrade check, the
 * registration step and the loaded user.
 */
public interface LoginScreen {
    /** The upgrade check let the event through ("no_upgrade" or a failed check). */
    void continueWithEvent(TrackingEvent event);

    /** "force_upgrade": the event is dropped and only the store route is offered. */
    void showForceUpgrade();

    /** "suggest_upgrade": the upgrade is offered, and the event can still go on. */
    void showSuggestedUpgrade(TrackingEvent event);

    /** The server answered "missing_customer". */
    void showRegistration();

    /** The session exists and the user is loaded. */
    void onUserLoaded();
}
