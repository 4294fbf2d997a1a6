/*
 * Dagger factory. Every get asks SessionModule for a new LifecycleHelper, built with a
 * MenuController fetched from the provider at that moment. A null from the module becomes a
 * NullPointerException carrying the message below, so null is never injected.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleHelperFactory implements Factory<LifecycleHelper> {
    public final SessionModule module;
    public final Provider<MenuController> menuControllerProvider;

    public LifecycleHelperFactory(SessionModule module, Provider<MenuController> menuControllerProvider) {
        this.module = module;
        this.menuControllerProvider = menuControllerProvider;
    }

    @Override
    public LifecycleHelper get() {
        return Preconditions.checkNotNull(module.provideLifecycleHelper(menuControllerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LifecycleHelperFactory create(SessionModule module, Provider<MenuController> menuControllerProvider) {
        return new LifecycleHelperFactory(module, menuControllerProvider);
    }
}
