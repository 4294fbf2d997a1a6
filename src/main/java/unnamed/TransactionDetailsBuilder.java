/*
 * Turns a transaction into ordered label and value rows: DetailEntry rows for the sent and
 * received summaries, and ReceiptDetailRow rows for a receipt. Labels come from string resources,
 * amounts are formatted with the caller's DecimalFormat, and dates go through DateFormatter.
 * Invoice and message rows depend on the destination type string, and each has two near-identical
 * variants, one per row type, so a change to one should be mirrored in the other. Rows are
 * appended in call order, so that order is the display order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.DestinationType;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;

public class TransactionDetailsBuilder {


    /**
     * Sent summary: header, sending and receiving amounts, rate, arrival date, then fees, total
     * and funding card, then optional reason, invoice, message and note. DetailEntry(1) entries sit
     * between groups.
     */
    public static List<DetailEntry> buildSentSummary(Context context, TransactionModel transaction, DecimalFormat numberFormatter) {
        List<DetailEntry> data = new ArrayList<>();
        Resources resources = context.getResources();

        // The header row uses the account name as title and the account number as subtitle.
        data.add(DetailEntry.createTitleSubtitleRow(transaction.getAccountName(), transaction.getAccountNumber()));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_amount_sent),
                transaction.getSendingAmountString(numberFormatter)));

        data.add(new DetailEntry(
                resources.getString(R.string.detail_amount_received),
                transaction.getReceivingAmountString(numberFormatter)));
        // Reads like "SEK 1 = EUR 0,0875": dots in the rate string become commas. replaceAll takes
        // a regex, hence the escaped dot.
        data.add(new DetailEntry(
                resources.getString(R.string.detail_rate),
                transaction.getOriginatingAmount().getCurrencyCode() + " 1 = " + transaction.getReceivingAmount().getCurrencyCode() + " " + transaction.getConversionRate().replaceAll("\\.", ",")));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_estimated_arrival),
                DateFormatter.formatDate(transaction.getEstimatedArrivalDate())));
        data.add(new DetailEntry(1));

        // The conversion fee row appears only when that amount exists and is non-zero. The card
        // fee row below is always added, even when it is zero.
        if (transaction.getConversionFeeAmount() != null && !transaction.getConversionFeeAmount().isEqualToZero()) {
            data.add(new DetailEntry(
                    resources.getString(R.string.detail_conversion_fee),
                    transaction.getConversionFeeString(numberFormatter)));
        }

        data.add(new DetailEntry(
                resources.getString(R.string.detail_card_fee),
                transaction.getCardFeeString(numberFormatter)));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_total_sent),
                transaction.getTotal(numberFormatter)));

        data.add(new DetailEntry(
                resources.getString(R.string.detail_card),
                transaction.getSource().getFormattedCardName(context)));
        data.add(new DetailEntry(1));

        // Reason and note are added only when non-null; an empty string still produces a row.
        if (transaction.getReason() != null) {
            data.add(new DetailEntry(
                    resources.getString(R.string.detail_reason),
                    transaction.getReason()));
        }

        // Invoice rows come before message rows here, the reverse of the receipt.
        addInvoiceRows(context, transaction, data);
        addMessageRows(context, transaction, data);

        if (transaction.getNoteToSelf() != null) {
            data.add(new DetailEntry(
                    resources.getString(R.string.detail_note_to_self),
                    transaction.getNoteToSelf()));
        }
        data.add(new DetailEntry(1));
        return data;
    }


    /**
     * Same skeleton as the sent summary but with one amount, taken from the sending amount, and no
     * rate or conversion fee. The total uses the total charged label.
     */
    public static List<DetailEntry> buildReceivedSummary(Context context, TransactionModel transaction, DecimalFormat numberFormatter) {
        List<DetailEntry> data = new ArrayList<>();
        Resources resources = context.getResources();

        data.add(DetailEntry.createTitleSubtitleRow(transaction.getAccountName(), transaction.getAccountNumber()));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_amount),
                transaction.getSendingAmountString(numberFormatter)));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_arrival_date),
                DateFormatter.formatDate(transaction.getEstimatedArrivalDate())));
        data.add(new DetailEntry(1));

        data.add(new DetailEntry(
                resources.getString(R.string.detail_card_fee),
                transaction.getCardFeeString(numberFormatter)));
        data.add(new DetailEntry(
                resources.getString(R.string.detail_total_charged),
                transaction.getTotal(numberFormatter)));

        data.add(new DetailEntry(
                resources.getString(R.string.detail_card),
                transaction.getSource().getFormattedCardName(context)));
        data.add(new DetailEntry(1));

        if (transaction.getReason() != null) {
            data.add(new DetailEntry(
                    resources.getString(R.string.detail_reason),
                    transaction.getReason()));
        }

        addInvoiceRows(context, transaction, data);
        addMessageRows(context, transaction, data);

        if (transaction.getNoteToSelf() != null) {
            data.add(new DetailEntry(
                    resources.getString(R.string.detail_note_to_self),
                    transaction.getNoteToSelf()));
        }
        data.add(new DetailEntry(1));
        return data;
    }

    /**
     * Receipt counterpart of addInvoiceRows, producing ReceiptDetailRow entries by the same rules.
     */
    public static void addInvoiceDetailRows(Context context, TransactionModel transaction, List<ReceiptDetailRow> details) {
        Destination destination = transaction.getDestination();
        // The constant comes first in the comparison, so a null type matches neither branch; other
        // types add no rows.
        if ("finland_invoice".equals(destination.getType())) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_reference_number),
                    transaction.getPaymentReferencePrintName()));
        } else if ("denmark_invoice".equals(destination.getType())) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_form_type),
                    transaction.formTypePrintName));
            // A blank Danish payment id is shown as "-"; the form type is shown unchanged.
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_payment_id),
                    AppUtils.isNullOrEmpty(transaction.paymentIDPrintName) ? "-" : transaction.paymentIDPrintName));
        }
    }

    /**
     * Finnish invoices add a reference number; Danish ones add form type and payment id, with "-"
     * for a blank id.
     */
    public static void addInvoiceRows(Context context, TransactionModel transaction, List<DetailEntry> data) {
        Destination destination = transaction.getDestination();
        if ("finland_invoice".equals(destination.getType())) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_reference_number),
                    transaction.getPaymentReferencePrintName()));
        } else if ("denmark_invoice".equals(destination.getType())) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_form_type),
                    transaction.formTypePrintName));
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_payment_id),
                    AppUtils.isNullOrEmpty(transaction.paymentIDPrintName) ? "-" : transaction.paymentIDPrintName));
        }

    }

    public static void addMessageRows(Context context, TransactionModel transaction, List<DetailEntry> data) {
        Destination destination = transaction.getDestination();
        String message = transaction.getMessageToRecipient();

        // Branch order matters: a Danish invoice with no message does not stop here but goes on to
        // the later checks. The Norwegian and Swedish branches add a row even for a null message,
        // each under its own KID or OCR label. The last branch adds a plain message row for any
        // non-null message.
        if ("denmark_invoice".equals(destination.getType()) && !AppUtils.isNullOrEmpty(message)) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_message),
                    message));
        } else if ("norway_invoice".equals(destination.getType())) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_kid_message),
                    message));
        } else if (DestinationType.isSwedishInvoiceDestination(destination)) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_ocr_message),
                    message));
        } else if (message != null) {
            data.add(new DetailEntry(
                    context.getResources().getString(R.string.detail_message),
                    message));
        }
    }

    /**
     * Receipt counterpart of addMessageRows, with the same branch order and rules.
     */
    public static void addMessageDetailRows(Context context, TransactionModel transaction, List<ReceiptDetailRow> details) {
        Destination destination = transaction.getDestination();
        String message = transaction.getMessageToRecipient();
        if ("denmark_invoice".equals(destination.getType()) && !AppUtils.isNullOrEmpty(message)) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_message),
                    message));
        } else if ("norway_invoice".equals(destination.getType())) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_kid_message),
                    message));
        } else if (DestinationType.isSwedishInvoiceDestination(destination)) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_ocr_message),
                    message));
        } else if (message != null) {
            details.add(new ReceiptDetailRow(
                    context.getResources().getString(R.string.detail_message),
                    message));
        }
    }


    /**
     * Builds sender, date, number, recipient and account rows, then message and invoice rows,
     * amounts, fees, total, card and a footer. With hideReceiving set, the received amount, rate
     * and conversion fee rows are left out.
     */
    public static List<ReceiptDetailRow> buildReceiptDetails(Context context, TransactionModel transaction, DecimalFormat numberFormatter, SessionModel session, boolean hideReceiving) {
        List<ReceiptDetailRow> receiptDetails = new ArrayList<>();

        // Details
        receiptDetails.add(new ReceiptDetailRow(context.getString(R.string.receipt_sender), session.getUser().getFullName()));
        receiptDetails.add(new ReceiptDetailRow(context.getString(R.string.receipt_date), DateFormatter.formatDate(transaction.getCreateDate())));
        receiptDetails.add(new ReceiptDetailRow(context.getString(R.string.receipt_number), transaction.transactionId));
        receiptDetails.add(new ReceiptDetailRow(context.getString(R.string.receipt_recipient), transaction.getAccountName()));
        receiptDetails.add(new ReceiptDetailRow(context.getString(R.string.receipt_account), transaction.getAccountNumber()));

        // Message rows come before invoice rows on the receipt, the reverse of the summary
        // screens.
        addMessageDetailRows(context, transaction, receiptDetails);
        addInvoiceDetailRows(context, transaction, receiptDetails);

        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.detail_amount_sent),
                transaction.getSendingAmountString(numberFormatter)));

        if (!hideReceiving) {
            receiptDetails.add(new ReceiptDetailRow(
                    context.getString(R.string.detail_amount_received),
                    transaction.getReceivingAmountString(numberFormatter)));


            receiptDetails.add(new ReceiptDetailRow(
                    context.getString(R.string.detail_rate),
                    transaction.getOriginatingAmount().getCurrencyCode() + " 1 = " + transaction.getReceivingAmount().getCurrencyCode() + " " + transaction.getConversionRate().replaceAll("\\.", ",")));
        }
        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.detail_estimated_arrival),
                DateFormatter.formatDate(transaction.getEstimatedArrivalDate())));

        // The conversion fee row needs the receiving side shown and a non-zero fee.
        if (!hideReceiving && transaction.getConversionFeeAmount() != null && !transaction.getConversionFeeAmount().isEqualToZero()) {
            receiptDetails.add(new ReceiptDetailRow(
                    context.getString(R.string.detail_conversion_fee) + " " + transaction.getExchangeFeePointString(),
                    transaction.getConversionFeeString(numberFormatter)));

        }

        // Fee labels get the transaction's point string appended after a space.
        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.receipt_card_fee) + " " + transaction.getCardFeePointString(),
                transaction.getCardFeeString(numberFormatter)));
        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.receipt_total),
                transaction.getTotal(numberFormatter)));

        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.detail_card),
                transaction.getSource().getFormattedCardName(context)));

        // The footer uses the one-argument row constructor, with no value.
        receiptDetails.add(new ReceiptDetailRow(
                context.getString(R.string.receipt_footer)));

        return receiptDetails;
    }
}
