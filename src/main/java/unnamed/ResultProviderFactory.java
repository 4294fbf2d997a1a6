package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() reads the provider again and asks the module for new arguments. Nothing is cached.
 */
public final class ResultProviderFactory implements Factory<EventModule.ProviderArgs> {
  public final EventModule module;

  public final Provider<EventDispatcher> provider;

  public ResultProviderFactory(EventModule module, Provider<EventDispatcher> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EventModule.ProviderArgs get() {
    return provideResultFromProvider(module, provider);
  }

  public static ResultProviderFactory create(
      EventModule module, Provider<EventDispatcher> provider) {
    return new ResultProviderFactory(module, provider);
  }

  public static EventModule.ProviderArgs provideResultFromProvider(
      EventModule module, Provider<EventDispatcher> provider) {
    return provideResult(module, provider.get());
  }

  public static EventModule.ProviderArgs provideResult(
      EventModule instance, EventDispatcher eventDispatcher) {
    EventModule.ProviderArgs args = instance.createArgs(eventDispatcher);
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
