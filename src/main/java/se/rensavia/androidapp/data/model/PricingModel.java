/*
 * Holds a pricing response that Gson fills from JSON: the sending amount, the receiving amount and
 * a pricing breakdown per card network. The nested class keeps a default entry and an amex entry,
 * each held as a TransactionModel.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class PricingModel {
    @SerializedName("card_networks")
    public CardNetworksModel cardNetworksModel;
    @SerializedName("originating_amount")
    public AmountModel originatingAmount;
    @SerializedName("receiving_amount")
    public AmountModel receivingAmount;

    public CardNetworksModel getCardNetworksModel() {
        return cardNetworksModel;
    }

    public AmountModel getOriginatingAmount() {
        return originatingAmount;
    }

    public AmountModel getReceivingAmount() {
        return receivingAmount;
    }

    public class CardNetworksModel {
        /**
         * Gson leaves either entry null when its key is absent from the JSON, so callers must
         * check before reading fees from it.
         */
        @SerializedName("default")
        public TransactionModel defaultPricing;
        @SerializedName("amex")
        public TransactionModel amexPricing;

        public TransactionModel getAmexPricing() {
            return amexPricing;
        }

        public TransactionModel getDefaultPricing() {
            return defaultPricing;
        }
    }
}
