/*
 * Creates onboarding objects bound to one activity: UI actions, a request dispatcher, the BankId
 * login presenter and a menu controller. Each is built anew on every call.
 */
package unnamed;

import android.os.Handler;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.views.onboarding.OnboardingActivity;

/**
 * Builds the onboarding screen's objects, those needing the activity with the one given here.
 */
public class OnboardingModule {
    /** The client id the API knows this app by. */
    public static final String CLIENT_ID = "rensavia-android";

    public final OnboardingActivity activity;

    public OnboardingModule(OnboardingActivity activity) {
        this.activity = activity;
    }

    /**
     * A new UiActionsImpl on each call, tied to the module's activity.
     */
    public UiActions getUiActions() {
        return new UiActionsImpl(activity);
    }

    public ActionDispatcher provideActionDispatcher(UiActions uiActions, AuthService authService,
                                                    EventDispatcher eventDispatcher, Handler handler) {
        // The module's activity is passed first; the other dependencies come from the caller in
        // their given order.
        return new UserRequestHandler(activity, uiActions, authService, eventDispatcher, handler);
    }

    public BankIdPresenter provideBankIdPresenter(AppComponentProvider sessionManager, Prefs prefs, Api api,
                                        ActionDispatcher actionDispatcher) {
        // The module's client id constant goes in between the api and the dispatcher.
        return new BankIdLoginPresenter(sessionManager, prefs, api, CLIENT_ID, actionDispatcher);
    }

    public MenuController provideMenuController() {
        // Each controller drives the toolbar of this module's activity.
        return new MenuControllerImpl(activity);
    }
}
