package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() reads the provider again and asks the module for new arguments. Nothing is cached.
 */
public final class AccountDispatcherFactory implements Factory<AccountModule.AccountDispatcher> {
  public final AccountModule module;

  public final Provider<EventDispatcher> provider;

  public AccountDispatcherFactory(AccountModule module, Provider<EventDispatcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountModule.AccountDispatcher get() {
    return provideResultFromProvider(module, provider);
  }

  public static AccountDispatcherFactory create(
      AccountModule module, Provider<EventDispatcher> provider) {
    return new AccountDispatcherFactory(module, provider);
  }

  public static AccountModule.AccountDispatcher provideResultFromProvider(
      AccountModule module, Provider<EventDispatcher> provider) {
    return provideResult(module, provider.get());
  }

  public static AccountModule.AccountDispatcher provideResult(
      AccountModule instance, EventDispatcher eventDispatcher) {
    AccountModule.AccountDispatcher args = instance.createArgs(eventDispatcher);
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
