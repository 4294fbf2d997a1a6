/*
 * Wraps one row of a payment history list, flagged as a status header or a category, with an
 * optional title and TransactionModel.
 */
package se.rensavia.androidapp.data.model;

public class PaymentHistoryContainerModel {

    public boolean isStatusHeader;
    public String categoryTitle;
    public boolean isCategory;
    public TransactionModel paymentHistoryModel;

    public PaymentHistoryContainerModel(boolean isStatusHeader, boolean isCategory, String categoryTitle, TransactionModel paymentHistoryModel) {
        // Chains to the one-argument constructor, which sets only the header flag.
        this(isStatusHeader);
        this.isCategory = isCategory;
        this.categoryTitle = categoryTitle;
        this.paymentHistoryModel = paymentHistoryModel;
    }

    public PaymentHistoryContainerModel(boolean isStatusHeader) {
        this.isStatusHeader = isStatusHeader;
    }
}
