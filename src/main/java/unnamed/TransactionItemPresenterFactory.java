/*
 * Builds a new TransactionItemPresenter on every get(): it takes a DecimalFormat and a
 * SessionModel from their providers, uses the module's single view, and sends all three through
 * the module's provide method, rejecting a null result.
 */
package unnamed;

import java.text.DecimalFormat;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.model.SessionModel;

public final class TransactionItemPresenterFactory implements Factory<TransactionItemPresenter> {
  public final TransactionItemModule module;
  public final Provider<DecimalFormat> formatProvider;
  public final Provider<SessionModel> sessionProvider;

  public TransactionItemPresenterFactory(TransactionItemModule module, Provider<DecimalFormat> formatProvider, Provider<SessionModel> sessionProvider) {
    this.module = module;
    this.formatProvider = formatProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TransactionItemPresenter get() {
    // The providers are asked on every call, so each presenter gets whatever they supply at that
    // moment, while the view is always the same one held by the module.
    return provideTransactionItemPresenter(module, module.view, formatProvider.get(), sessionProvider.get());
  }

  public static TransactionItemPresenter provideTransactionItemPresenter(TransactionItemModule instance, PaymentDetailsContract view, DecimalFormat amountFormat, SessionModel sessionModel) {
    TransactionItemPresenter presenter = instance.provideTransactionItemPresenter(view, amountFormat, sessionModel);
    // A null from the module fails here with a clear message instead of failing later wherever the
    // presenter is used.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
