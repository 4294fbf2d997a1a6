package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuControllerFactory implements Factory<MenuController> {
    public final SessionModule module;

    public MenuControllerFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public MenuController get() {
        return Preconditions.checkNotNull(module.provideMenuController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MenuControllerFactory create(SessionModule module) {
        return new MenuControllerFactory(module);
    }
}
