/*
 * Adapts either module's MenuController method into a Dagger Factory. The method is wrapped as a
 * Provider through a method reference, so get() can reject a null result.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one. The payment screens take it
 * from PresenterModule, the tab screen from SessionModule.
 */
public final class MenuControllerFactory implements Factory<MenuController> {
    public final Provider<MenuController> source;

    public MenuControllerFactory(Provider<MenuController> source) {
        this.source = source;
    }

    public static MenuControllerFactory create(PresenterModule module) {
        // The method reference binds this module instance; the module is called on each get(), not
        // here.
        return new MenuControllerFactory(module::createMenuController);
    }

    public static MenuControllerFactory create(SessionModule module) {
        return new MenuControllerFactory(module::provideMenuController);
    }

    @Override
    public MenuController get() {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
