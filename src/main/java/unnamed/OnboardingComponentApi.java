/*
 * Exposes the navigator and the dispatcher for direct lookup, and offers inject overloads for the
 * activity and its login and register views.
 */
package unnamed;

import se.rensavia.androidapp.views.onboarding.LoginView;
import se.rensavia.androidapp.views.onboarding.OnboardingActivity;
import se.rensavia.androidapp.views.onboarding.RegisterView;

/**
 * What OnboardingActivity needs of its component: the injections, the navigator and the screen's
 * dispatcher.
 */
public interface OnboardingComponentApi {
    UiActions getNavigator();

    ActionDispatcher getDispatcher();

    void inject(OnboardingActivity onboardingActivity);

    void inject(LoginView loginView);

    void inject(RegisterView registerView);
}
