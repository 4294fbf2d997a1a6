/*
 * Dagger factory for the account module's MenuController: get() calls provideMenuController every
 * time and never passes on null, throwing a NullPointerException with the message below instead.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The account module's menu controller; nothing is cached here.
 */
public final class AccountModule_ProvideMenuControllerFactory implements Factory<MenuController> {
    /**
     * Stored as given and not checked, so a null module only fails when get() runs.
     */
    public final AccountModule module;

    public AccountModule_ProvideMenuControllerFactory(AccountModule module) {
        this.module = module;
    }

    public static AccountModule_ProvideMenuControllerFactory create(AccountModule module) {
        return new AccountModule_ProvideMenuControllerFactory(module);
    }

    @Override
    public MenuController get() {
        return Preconditions.checkNotNull(module.provideMenuController(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
