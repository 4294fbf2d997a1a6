/*
 * Static setters write RegisterView's formObserver, presenter and menuController fields directly.
 * The private constructor stops anyone from making an instance, so the setters are the only entry
 * points.
 */
package unnamed;

import se.rensavia.androidapp.views.onboarding.RegisterView;

public final class RegisterViewInjector {
    private RegisterViewInjector() {
    }

    /**
     * This assigns to formObserver; no field named after ActionDispatcher exists on the view.
     */
    public static void injectActionDispatcher(RegisterView instance, ActionDispatcher formObserver) {
        instance.formObserver = formObserver;
    }

    public static void injectBankIdPresenter(RegisterView instance, BankIdPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMenuController(RegisterView instance, MenuController menuController) {
        instance.menuController = menuController;
    }
}
