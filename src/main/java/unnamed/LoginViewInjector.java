/*
 * Static setters that put the BankIdPresenter and the MenuController into LoginView's fields; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import se.rensavia.androidapp.views.onboarding.LoginView;

public final class LoginViewInjector {
    private LoginViewInjector() {
    }

    public static void injectBankIdPresenter(LoginView instance, BankIdPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMenuController(LoginView instance, MenuController menuController) {
        instance.menuController = menuController;
    }
}
