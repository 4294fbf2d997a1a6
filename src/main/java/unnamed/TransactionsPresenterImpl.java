/*
 * PaymentPresenterImpl that takes a Context: the superclass receives null as its third argument,
 * and the context field is assigned after super returns.
 */
package unnamed;

import android.content.Context;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * The payment steps' presenter (PaymentFragment and InvoicePaymentFragment).
 */
public class TransactionsPresenterImpl extends PaymentPresenterImpl {
    public TransactionsPresenterImpl(Api api, SessionModel session, Context context) {
        super(api, session, null);
        this.context = context;
    }
}
