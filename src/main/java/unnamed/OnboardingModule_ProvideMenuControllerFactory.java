/*
 * Dagger Factory that calls OnboardingModule.provideMenuController on every get(). It throws
 * NullPointerException with the message below if that call returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvideMenuControllerFactory implements Factory<MenuController> {
    public final OnboardingModule module;

    public OnboardingModule_ProvideMenuControllerFactory(OnboardingModule module) {
        this.module = module;
    }

    @Override
    public MenuController get() {
        return Preconditions.checkNotNull(module.provideMenuController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes only the module, since the provide method has no parameters.
     */
    public static OnboardingModule_ProvideMenuControllerFactory create(OnboardingModule module) {
        return new OnboardingModule_ProvideMenuControllerFactory(module);
    }
}
