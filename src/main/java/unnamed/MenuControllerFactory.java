package unnamed;


import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class MenuControllerFactory implements Factory<MenuController> {
    public final PresenterModule module;


    public MenuControllerFactory(PresenterModule module) {
        this.module = module;

    }

    public static MenuControllerFactory create(PresenterModule module) {
        return new MenuControllerFactory(module);
    }

    @Override
    public MenuController get() {
        return Preconditions.checkNotNull(module.createFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
