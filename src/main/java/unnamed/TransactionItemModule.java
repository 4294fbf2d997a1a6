/*
 * Keeps the details view passed at construction and builds a TransactionItemPresenter from a view,
 * an amount format and the session.
 */
package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.SessionModel;

/**
 * The payment details screen's module: the view that the presenter fills.
 */
public class TransactionItemModule {
    /**
     * Public so the factory can read it and pass it back into provideTransactionItemPresenter.
     */
    public final PaymentDetailsContract view;

    public TransactionItemModule(PaymentDetailsContract view) {
        this.view = view;
    }

    /** Takes the factory's order (view, format, session) and builds the presenter in its own. */
    public TransactionItemPresenter provideTransactionItemPresenter(PaymentDetailsContract view, DecimalFormat format, SessionModel session) {
        return new TransactionItemPresenter(format, view, session);
    }
}
