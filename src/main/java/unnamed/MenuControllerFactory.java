package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one. The payment screens take it
 * from PresenterModule, the tab screen from SessionModule. Lines marked //#payment wait for
 * PresenterModule, which needs the form classes, BrowserActivity and AddCardActivity in the build.
 */
public final class MenuControllerFactory implements Factory<MenuController> {
    public final Provider<MenuController> source;

    public MenuControllerFactory(Provider<MenuController> source) {
        this.source = source;
    }

    //#payment public static MenuControllerFactory create(PresenterModule module) {
    //#payment     return new MenuControllerFactory(module::createFragmentManager);
    //#payment }

    public static MenuControllerFactory create(SessionModule module) {
        return new MenuControllerFactory(module::provideMenuController);
    }

    @Override
    public MenuController get() {
        return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
