package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() reads the provider again and asks the module for new arguments. Nothing is cached.
 */
public final class ResultProviderFactory implements Factory<AccountModule.ProviderArgs> {
  public final AccountModule module;

  public final Provider<EventDispatcher> provider;

  public ResultProviderFactory(AccountModule module, Provider<EventDispatcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountModule.ProviderArgs get() {
    return provideResultFromProvider(module, provider);
  }

  public static ResultProviderFactory create(
      AccountModule module, Provider<EventDispatcher> provider) {
    return new ResultProviderFactory(module, provider);
  }

  public static AccountModule.ProviderArgs provideResultFromProvider(
      AccountModule module, Provider<EventDispatcher> provider) {
    return provideResult(module, provider.get());
  }

  public static AccountModule.ProviderArgs provideResult(
      AccountModule instance, EventDispatcher eventDispatcher) {
    AccountModule.ProviderArgs args = instance.createArgs(eventDispatcher);
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
