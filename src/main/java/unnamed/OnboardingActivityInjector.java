/*
 * A holder of static setters that assign the onboarding activity's fields directly.
 * injectMenuController writes the field named menuHandler.
 */
package unnamed;

import se.rensavia.androidapp.views.onboarding.OnboardingActivity;

public final class OnboardingActivityInjector {
    /**
     * Private, so the class is never instantiated and only its static setters are used.
     */
    private OnboardingActivityInjector() {
    }

    public static void injectBankIdPresenter(OnboardingActivity instance, BankIdPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAuthService(OnboardingActivity instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectMenuController(OnboardingActivity instance, MenuController menuHandler) {
        instance.menuHandler = menuHandler;
    }
}
