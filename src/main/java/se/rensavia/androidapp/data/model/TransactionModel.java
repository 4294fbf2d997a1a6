/*
 * Represents a money transfer. Gson fills it from JSON, the nested TransactionBuilder assembles
 * one for a new payment, and Parcel support lets it move between Android components. Display
 * helpers turn amount fields into strings of the form currency code, space, formatted number,
 * using a caller-supplied DecimalFormat passed to AppUtils.formatAmount. getTotal adds the card
 * and conversion fees to the sending amount, and getAccountNumber chooses how to show the
 * destination from its type.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import unnamed.AppUtils;

public class TransactionModel implements Parcelable {
    @SerializedName("id")
    public String transactionId;
    @SerializedName("universal_customer_id")
    public String universalCustomerId;
    @SerializedName("payment_reference")
    public String paymentReference;
    @SerializedName("payment_reference_print_name")
    public String paymentReferencePrintName;
    /**
     * Mapped from payment_id; the builder's paymentID value is copied into this field.
     */
    @SerializedName("payment_id")
    public String denmarkPaymentID;
    @SerializedName("payment_id_print_name")
    public String paymentIDPrintName;
    @SerializedName("form_type")
    public String formType;
    @SerializedName("form_type_print_name")
    public String formTypePrintName;
    @SerializedName("reason")
    public String reason;
    @SerializedName("originating_amount")
    public AmountModel originatingAmount;
    @SerializedName("receiving_amount")
    public AmountModel receivingAmount;
    @SerializedName("message_to_recipient")
    public String messageToRecipient;
    @SerializedName("note_to_self")
    public String noteToSelf;
    @SerializedName("payout_date")
    public String paymentDate;
    @SerializedName("created_at")
    public String createDate;
    /**
     * These boxed Doubles are null when their keys are missing. getConversionRate,
     * getCardFeeBasisPoints and both point-string methods unbox them, so each needs its value set.
     */
    @SerializedName("conversion_rate")
    public Double conversionRate;
    @SerializedName("card_fee_amount")
    public AmountModel cardFeeAmount;
    @SerializedName("card_fee_basis_points")
    public Double cardFeeBasisPoints;
    @SerializedName("conversion_fee_amount")
    public AmountModel conversionFeeAmount;
    /**
     * Read from the server's total_amount; getTotal does not use it and computes its own sum
     * instead.
     */
    @SerializedName("total_amount")
    public AmountModel totalAmount;
    @SerializedName("conversion_fee_basis_points")
    public Double conversionFeeBasisPoints;
    /**
     * With no SerializedName, these two fields use their field names as JSON keys under Gson's
     * default naming.
     */
    public Destination destination;
    public CardModel source;
    @SerializedName("status")
    public String status;
    @SerializedName("status_category")
    public String statusCategory;
    @SerializedName("estimated_arrival_date")
    public String estimatedArrivalDate;

    public TransactionModel() {
    }

    /**
     * Returns an empty string, not null, when the amount is absent, so the result can go straight
     * into text. Example: an amount with currency code SEK gives SEK, a space, then whatever
     * formatAmount produces for its number with the given format.
     */
    private String getAmountStringFromAmountModel(AmountModel amountModel, DecimalFormat format) {
        if (amountModel != null) {
            return amountModel.getCurrencyCode() + " " + AppUtils.formatAmount(amountModel.getNumber(), format);
        }
        return "";
    }

    /**
     * Starts from zero and adds only fee amounts that are non-null and that AmountModel.isEmpty
     * does not report empty. Example: a card fee of 15 and a conversion fee of 5 give 20; with no
     * fees the result is 0.
     */
    private BigDecimal getServiceCharge() {
        BigDecimal total = new BigDecimal(0);
        if (getCardFeeAmount() != null && !getCardFeeAmount().isEmpty()) {
            total = total.add(getCardFeeAmount().getNumber());
        }
        if (getConversionFeeAmount() != null && !getConversionFeeAmount().isEmpty()) {
            total = total.add(getConversionFeeAmount().getNumber());
        }
        return total;
    }

    /**
     * Requires destination to be set, since it is dereferenced with no null check.
     */
    public String getAccountName() {
        return getDestination().getAccountHolder();
    }

    /**
     * Only sweden_local_bank adds the bank name in parentheses. The other listed types show the
     * print name alone, and any unlisted type gives an empty string. Example: print name 1234-5678
     * with bank Alpha gives 1234-5678 (Alpha). Destination and its type must be non-null, because
     * a switch on a null String throws.
     */
    public String getAccountNumber() {
        String accountNumber = "";
        switch (getDestination().getType()) {
            case "sweden_invoice":
                accountNumber = getDestination().getAccountNumberPrintName();
                break;
            case "sweden_local_bank":
                accountNumber = getDestination().getAccountNumberPrintName() + " (" + getDestination().getBankName() + ")";
                break;
            case "pg":
            case "bg":
            case "iban_bank":
            case "bic_bank":
            case "bic_iban_bank":
                accountNumber = getDestination().getAccountNumberPrintName();
                break;
            default:
                break;
        }
        return accountNumber;
    }

    public AmountModel getCardFeeAmount() {
        return cardFeeAmount;
    }

    /**
     * Unboxes the Double, so cardFeeBasisPoints must be non-null.
     */
    public double getCardFeeBasisPoints() {
        return cardFeeBasisPoints;
    }

    /**
     * Divides basis points by 100 to get a percent with one decimal, so 250 gives (2.5%).
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    public String getCardFeePointString() {
        return "(" + String.format("%.1f", (getCardFeeBasisPoints() / 100)) + "%)";
    }

    public String getCardFeeString(DecimalFormat format) {
        return getAmountStringFromAmountModel(getCardFeeAmount(), format);
    }

    public AmountModel getConversionFeeAmount() {
        return conversionFeeAmount;
    }

    public String getConversionFeeString(DecimalFormat format) {
        return getAmountStringFromAmountModel(getConversionFeeAmount(), format);
    }

    /**
     * Builds the BigDecimal from the double's exact binary value, then rounds it to six places
     * half-even and prints it without an exponent. For example, 0.0912345678 becomes 0.091235.
     * conversionRate must be non-null.
     */
    public String getConversionRate() {
        return new BigDecimal(conversionRate.doubleValue()).setScale(6, BigDecimal.ROUND_HALF_EVEN).toPlainString();
    }

    public String getCreateDate() {
        return createDate;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getEstimatedArrivalDate() {
        return estimatedArrivalDate;
    }

    /**
     * Uses the same percent rule as getCardFeePointString, but reads conversionFeeBasisPoints
     * directly, so that field must be non-null.
     */
    public String getExchangeFeePointString() {
        return "(" + String.format("%.1f", (conversionFeeBasisPoints / 100)) + "%)";
    }

    public String getMessageToRecipient() {
        return messageToRecipient;
    }

    public String getNoteToSelf() {
        return noteToSelf;
    }

    public AmountModel getOriginatingAmount() {
        return originatingAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getPaymentReferencePrintName() {
        return paymentReferencePrintName;
    }

    public String getReason() {
        return reason;
    }

    public AmountModel getReceivingAmount() {
        return receivingAmount;
    }

    public String getReceivingAmountString(DecimalFormat format) {
        return getAmountStringFromAmountModel(getReceivingAmount(), format);
    }

    public String getSendingAmountString(DecimalFormat format) {
        return getAmountStringFromAmountModel(getOriginatingAmount(), format);
    }

    public CardModel getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCategory() {
        return statusCategory;
    }

    /**
     * Returns an empty string when there is no sending amount. Otherwise it adds getServiceCharge
     * and labels the sum with the sending amount's currency code; the fees' own currency codes are
     * not consulted. Example: sending 1000 with fees of 20 gives the code, a space and 1020
     * formatted.
     */
    public String getTotal(DecimalFormat format) {
        if (getOriginatingAmount() != null) {
            BigDecimal total = getOriginatingAmount().getNumber().add(getServiceCharge());
            return getOriginatingAmount().getCurrencyCode() + " " + AppUtils.formatAmount(total, format);
        }
        return "";
    }

    public AmountModel getTotalAmount() {
        return totalAmount;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setReceivingAmount(AmountModel receivingAmount) {
        this.receivingAmount = receivingAmount;
    }

    public void setSource(CardModel source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor that takes a Parcel reads these fields back in this exact order. Any added
     * field must go in the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originatingAmount, flags);
        dest.writeParcelable(receivingAmount, flags);
        dest.writeString(messageToRecipient);
        dest.writeString(noteToSelf);
        dest.writeString(paymentDate);
        dest.writeString(createDate);
        // writeValue tags the value's type, so a null Double survives the round trip and readValue
        // gives back null.
        dest.writeValue(conversionRate);
        dest.writeParcelable(cardFeeAmount, flags);
        dest.writeValue(cardFeeBasisPoints);
        dest.writeParcelable(conversionFeeAmount, flags);
        dest.writeParcelable(totalAmount, flags);
        dest.writeValue(conversionFeeBasisPoints);
        // writeParcelable writes a null marker for a missing object, which readParcelable turns
        // back into null.
        dest.writeParcelable(destination, flags);
        dest.writeParcelable(source, flags);
        dest.writeString(status);
        dest.writeString(statusCategory);
        dest.writeString(estimatedArrivalDate);
        dest.writeString(reason);
        dest.writeString(paymentReference);
        dest.writeString(paymentReferencePrintName);
        dest.writeString(denmarkPaymentID);
        dest.writeString(paymentIDPrintName);
        dest.writeString(formType);
        dest.writeString(formTypePrintName);
        dest.writeString(transactionId);
        dest.writeString(universalCustomerId);
    }

    /**
     * Each Parcelable field is read with its own class's loader so Android can find that class's
     * creator.
     */
    public TransactionModel(Parcel in) {
        this.originatingAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.receivingAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.messageToRecipient = in.readString();
        this.noteToSelf = in.readString();
        this.paymentDate = in.readString();
        this.createDate = in.readString();
        this.conversionRate = (Double) in.readValue(Double.class.getClassLoader());
        this.cardFeeAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.cardFeeBasisPoints = (Double) in.readValue(Double.class.getClassLoader());
        this.conversionFeeAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.totalAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.conversionFeeBasisPoints = (Double) in.readValue(Double.class.getClassLoader());
        this.destination = in.readParcelable(Destination.class.getClassLoader());
        this.source = in.readParcelable(CardModel.class.getClassLoader());
        this.status = in.readString();
        this.statusCategory = in.readString();
        this.estimatedArrivalDate = in.readString();
        this.reason = in.readString();
        this.paymentReference = in.readString();
        this.paymentReferencePrintName = in.readString();
        this.denmarkPaymentID = in.readString();
        this.paymentIDPrintName = in.readString();
        this.formType = in.readString();
        this.formTypePrintName = in.readString();
        this.transactionId = in.readString();
        this.universalCustomerId = in.readString();

    }

    public static final Parcelable.Creator<TransactionModel> CREATOR = new Parcelable.Creator<TransactionModel>() {
        @Override
        public TransactionModel createFromParcel(Parcel source) {
            return new TransactionModel(source);
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    };

    /**
     * Collects the fields a client sets when starting a new transfer. build copies them into a
     * fresh TransactionModel. Server-side fields such as transactionId, status, fees, rates and
     * dates are left null.
     */
    public static class TransactionBuilder {
        public AmountModel originatingAmount;
        public AmountModel receivingAmount;
        public String messageToRecipient;
        public String noteToSelf;
        public Destination destination;
        public CardModel source;
        public String universalCustomerId;
        public String reason;
        public String paymentReference;
        public String paymentID;
        public String formType;

        public TransactionBuilder originatingAmount(AmountModel originatingAmount) {
            this.originatingAmount = originatingAmount;
            return this;
        }

        public TransactionBuilder receivingAmount(AmountModel receivingAmount) {
            this.receivingAmount = receivingAmount;
            return this;
        }

        public TransactionBuilder messageToRecipient(String messageToRecipient) {
            this.messageToRecipient = messageToRecipient;
            return this;
        }

        public TransactionBuilder noteToSelf(String noteToSelf) {
            this.noteToSelf = noteToSelf;
            return this;
        }

        public TransactionBuilder destination(Destination destination) {
            this.destination = destination;
            return this;
        }

        public TransactionBuilder source(CardModel source) {
            this.source = source;
            return this;
        }

        public TransactionBuilder universalCustomerId(String universalCustomerId) {
            this.universalCustomerId = universalCustomerId;
            return this;
        }

        public TransactionBuilder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public TransactionBuilder paymentReference(String paymentReference) {
            this.paymentReference = paymentReference;
            return this;
        }

        /**
         * Held as paymentID here but copied into denmarkPaymentID by build.
         */
        public TransactionBuilder paymentID(String paymentID) {
            this.paymentID = paymentID;
            return this;
        }

        public TransactionBuilder formType(String formType) {
            this.formType = formType;
            return this;
        }

        /**
         * Each call returns a new model, so one builder can produce several. Object fields are
         * shared by reference rather than copied, so later changes to an AmountModel show in every
         * model built from it.
         */
        public TransactionModel build() {
            TransactionModel model = new TransactionModel();
            model.originatingAmount = this.originatingAmount;
            model.receivingAmount = this.receivingAmount;
            model.messageToRecipient = this.messageToRecipient;
            model.noteToSelf = this.noteToSelf;
            model.destination = this.destination;
            model.source = this.source;
            model.universalCustomerId = this.universalCustomerId;
            model.reason = this.reason;
            model.paymentReference = this.paymentReference;
            model.denmarkPaymentID = this.paymentID;
            model.formType = this.formType;
            return model;
        }
    }
}
