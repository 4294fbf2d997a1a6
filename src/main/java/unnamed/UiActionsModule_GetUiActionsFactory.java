/*
 * Supplies UiActions by calling OnboardingModule.getUiActions() on every get() and turning a null
 * into a NullPointerException with a fixed message; create() only calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiActionsModule_GetUiActionsFactory implements Factory<UiActions> {
    public final OnboardingModule module;

    public UiActionsModule_GetUiActionsFactory(OnboardingModule module) {
        this.module = module;
    }

    @Override
    public UiActions get() {
        return Preconditions.checkNotNull(module.getUiActions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UiActionsModule_GetUiActionsFactory create(OnboardingModule module) {
        return new UiActionsModule_GetUiActionsFactory(module);
    }
}
