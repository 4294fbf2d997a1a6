/*
 * A Dagger factory for the account screen's AccountDispatcher: get() takes the current
 * EventDispatcher from its provider and passes it to AccountModule.createDispatcher. The static
 * methods let generated code build a dispatcher without a factory instance, and every path ends in
 * provideDispatcher's null check.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() reads the provider again and asks the module for a new dispatcher. Nothing is cached.
 */
public final class AccountDispatcherFactory implements Factory<AccountModule.AccountDispatcher> {
  public final AccountModule module;

  public final Provider<EventDispatcher> eventDispatcherProvider;

  public AccountDispatcherFactory(AccountModule module, Provider<EventDispatcher> eventDispatcherProvider) {
    this.module = module;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public AccountModule.AccountDispatcher get() {
    return provideInstance(module, eventDispatcherProvider);
  }

  public static AccountDispatcherFactory create(
      AccountModule module, Provider<EventDispatcher> eventDispatcherProvider) {
    return new AccountDispatcherFactory(module, eventDispatcherProvider);
  }

  public static AccountModule.AccountDispatcher provideInstance(
      AccountModule module, Provider<EventDispatcher> eventDispatcherProvider) {
    // The provider is read here, when get() runs, not when the factory is created.
    return provideDispatcher(module, eventDispatcherProvider.get());
  }

  public static AccountModule.AccountDispatcher provideDispatcher(
      AccountModule instance, EventDispatcher eventDispatcher) {
    // AccountModule builds a new dispatcher on every call, so two get() calls give two distinct
    // dispatchers, possibly sharing one EventDispatcher.
    AccountModule.AccountDispatcher dispatcher = instance.createDispatcher(eventDispatcher);
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
