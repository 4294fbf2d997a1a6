package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.SessionModel;

public final class PaymentModelFactory implements InstanceFactory<TransactionItemPresenter> {
  public static TransactionItemPresenter provideModel(TransactionItemModule instance, SessionService paymentService, DecimalFormat amountFormat, SessionModel sessionModel) {
    TransactionItemPresenter presenter = instance.provideTransactionItemPresenter(paymentService, amountFormat, sessionModel);
    // A null from the module fails here with a clear message instead of failing later wherever the
    // presenter is used.
    NullChecks.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
