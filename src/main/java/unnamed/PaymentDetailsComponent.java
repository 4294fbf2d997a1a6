/*
 * Wires one payment details screen from the session. inject assigns the view's presenter first and
 * only then enqueues the transaction request, so the success callback finds instance.presenter
 * already set. Only onSuccess is handled here.
 */
package unnamed;

import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.paymentdetail.PaymentDetailsView;

/**
 * The payment details screen's component (AppComponent.paymentDetailsComponent): gives the view
 * its TransactionItemPresenter and loads the transaction of the txid, which the presenter turns
 * into the view's rows.
 */
public class PaymentDetailsComponent {
    public final SessionComponent session;
    public final String txid;
    public final PaymentDetailsContract view;

    public PaymentDetailsComponent(SessionComponent session, String txid, PaymentDetailsContract view) {
        this.session = session;
        this.txid = txid;
        this.view = view;
    }

    public void inject(final PaymentDetailsView instance) {
        SessionModel sessionModel = session.getSessionModel();
        instance.presenter = TransactionItemPresenterFactory.provideTransactionItemPresenter(new TransactionItemModule(view), view, session.getDecimalFormat(), sessionModel);
        // The request is keyed by the logged-in customer's universal id plus this screen's txid.
        session.getApi().getTransaction(sessionModel.getUser().getUniversalCustomerId(), txid)
                .enqueue(new ApiCallback<TransactionModel>() {
                    @Override
                    public void onSuccess(TransactionModel transaction) {
                        // Runs when the response arrives, so it uses whatever instance.presenter
                        // holds at that moment.
                        instance.presenter.showTransaction(transaction);
                    }
                });
    }
}
