/*
 * Turns a TransactionModel into a summary and receipt details and hands both to the view through
 * onDetailsLoaded. The summary's name is a localized status label and its value is the account
 * name. Its items and the receipt flag depend on whether the originating and receiving currency
 * codes match.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;

public class TransactionItemPresenter implements TransactionItemContract, BasePresenter {
    public PaymentDetailsContract view;
    public DecimalFormat format;
    public SessionModel session;

    public TransactionItemPresenter(DecimalFormat format, PaymentDetailsContract view, SessionModel session) {
        this.view = view;
        this.format = format;
        this.session = session;
    }

    @Override
    public void showTransaction(TransactionModel transaction) {
        TransactionSummary details = new TransactionSummary();
        // The view is cast to an Android View to get a Context, so a view that is not a View
        // subclass throws ClassCastException here.
        Context context = ((View) view).getContext();
        details.name = context.getString(AppUtils.getStatusResId(transaction.getStatusCategory()));
        details.value = transaction.getAccountName();

        // Matching codes, for example both SEK, build the received summary and pass true to the
        // receipt builder. Different codes build the sent summary and pass false.
        if (transaction.getOriginatingAmount().getCurrencyCode().equals(transaction.getReceivingAmount().getCurrencyCode())) {
            details.items = TransactionDetailsBuilder.buildReceivedSummary(context, transaction, format);
            view.onDetailsLoaded(details, TransactionDetailsBuilder.buildReceiptDetails(context, transaction, format, session, true));
        } else {
            details.items = TransactionDetailsBuilder.buildSentSummary(context, transaction, format);
            view.onDetailsLoaded(details, TransactionDetailsBuilder.buildReceiptDetails(context, transaction, format, session, false));
        }
    }

}
