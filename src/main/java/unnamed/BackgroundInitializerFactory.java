/*
 * Dagger-style factory that builds a BackgroundInitializer from four providers. get resolves every
 * provider at call time and passes the values to newInstance, so each call builds a new
 * initializer from whatever the providers hand back. create and newInstance let generated code
 * build the factory, or the object itself, without going through get.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class BackgroundInitializerFactory implements Factory<BackgroundInitializer> {

  public final Provider<Executor> executorProvider;
  public final Provider<StatusOracle> statusOracleProvider;
  public final Provider<EventBuffer> eventBufferProvider;
  public final Provider<TransactionRunner> transactionRunnerProvider;

  public BackgroundInitializerFactory(
      Provider<Executor> executorProvider,
      Provider<StatusOracle> statusOracleProvider,
      Provider<EventBuffer> eventBufferProvider,
      Provider<TransactionRunner> transactionRunnerProvider) {
    this.executorProvider = executorProvider;
    this.statusOracleProvider = statusOracleProvider;
    this.eventBufferProvider = eventBufferProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  @Override
  public BackgroundInitializer get() {
    // Providers are read in the constructor's argument order: executor, status oracle, event
    // buffer, then transaction runner. newInstance must keep that order to match the
    // BackgroundInitializer constructor.
    return newInstance(executorProvider.get(), statusOracleProvider.get(), eventBufferProvider.get(), transactionRunnerProvider.get());
  }

  public static BackgroundInitializerFactory create(
      Provider<Executor> executorProvider,
      Provider<StatusOracle> statusOracleProvider,
      Provider<EventBuffer> eventBufferProvider,
      Provider<TransactionRunner> transactionRunnerProvider) {
    return new BackgroundInitializerFactory(executorProvider, statusOracleProvider, eventBufferProvider, transactionRunnerProvider);
  }

  /**
   * Proxies {@link BackgroundInitializer#BackgroundInitializer(Executor, StatusOracle, EventBuffer, TransactionRunner)}.
   */
  public static BackgroundInitializer newInstance(
      Executor executor, StatusOracle statusOracle, EventBuffer eventBuffer, TransactionRunner synchronizer) {
    return new BackgroundInitializer(executor, statusOracle, eventBuffer, synchronizer);
  }
}
