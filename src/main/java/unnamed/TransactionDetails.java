package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.TransactionModel;

public class TransactionDetails implements PaymentItem {
    public String transactionId;
    public String accountHolder;
    public String amount;
    public String arrivalDate;

    /**
     * Builds a display item by copying the transaction id, the destination's account holder, the
     * sending amount formatted with the given DecimalFormat, and the estimated arrival date
     * formatted by DateFormatter.
     */
    public static TransactionDetails from(TransactionModel transaction, DecimalFormat amountFormat) {
        TransactionDetails details = new TransactionDetails();
        details.transactionId = transaction.transactionId;
        // getDestination() must return non-null here, or a NullPointerException is thrown.
        details.accountHolder = transaction.getDestination().getAccountHolder();
        details.amount = transaction.getSendingAmountString(amountFormat);
        details.arrivalDate = DateFormatter.formatDate(transaction.getEstimatedArrivalDate());

        return details;
    }
}
