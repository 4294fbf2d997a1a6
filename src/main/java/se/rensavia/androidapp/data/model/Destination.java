/*
 * Describes where a payment goes: the receiver's account, holder, bank, currency and optional
 * postal address. Gson fills it from JSON, or the newDestination factories build it. equals and
 * hashCode rest only on the holder and the account number, so two destinations that differ only in
 * bank or address still match. The Parcel writer and the Parcel constructor share one fixed field
 * order that must be kept in step.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.AppUtils;

/**
 * Receiver details for a payment. address, city, country and postcode carry no SerializedName annotation,
 * unlike the other fields.
 */
public class Destination implements Parcelable {

    @SerializedName("account_holder")
    public String accountHolder;
    @SerializedName("account_number")
    public String accountNumber;
    @SerializedName("account_id")
    public String accountId;
    @SerializedName("bank_account_recipient_id")
    public String bankAccountRecipientId;
    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("receiving_currency_code")
    public String receivingCurrencyCode;
    /**
     * type has no SerializedName, so Gson maps it from the JSON key "type". DestinationType's
     * checks compare this value with its constants.
     */
    public String type;
    @SerializedName("email_address")
    public String emailAddress;
    @SerializedName("bic")
    public String bic;
    @SerializedName("account_number_print_name")
    public String accountNumberPrintName;

    /**
     * Sets only the type, account number, holder, currency and email. The ids, bank name, BIC,
     * print name and postal fields stay null.
     */
    public static Destination newDestination(String type, String accountNumber, String accountHolderName, String receivingCurrencyCode, String emailAddress) {
        Destination destination = new Destination();
        destination.type = type;
        destination.accountNumber = accountNumber;
        destination.accountHolder = accountHolderName;
        destination.receivingCurrencyCode = receivingCurrencyCode;
        destination.emailAddress = emailAddress;
        return destination;
    }

    public static Destination newDestination(
            String type,
            String accountNumber,
            String accountHolderName,
            String receivingCurrencyCode,
            String email,
            String bic,
            String address,
            String city,
            String postcode,
            String countrySubdivision,
            String country) {
        // Reuses the shorter factory for the common fields, then sets the BIC and the postal
        // address fields on top.
        Destination destination = newDestination(type, accountNumber, accountHolderName, receivingCurrencyCode, email);
        destination.bic = bic;

        destination.address = address;
        destination.city = city;
        destination.postcode = postcode;
        destination.countrySubdivision = countrySubdivision;
        destination.country = country;

        return destination;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNumberPrintName() {
        // Falls back to the raw account number when AppUtils.isNullOrEmpty holds for the print
        // name. A destination built by newDestination never sets a print name, so it shows its
        // account number.
        if (AppUtils.isNullOrEmpty(accountNumberPrintName)) {
            return accountNumber;
        } else {
            return accountNumberPrintName;
        }
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccountRecipientId() {
        return bankAccountRecipientId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBic() {
        return bic;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountrySubdivision() {
        return countrySubdivision;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getReceivingCurrencyCode() {
        return receivingCurrencyCode;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Destination.
        if (obj == null || Destination.class != obj.getClass()) {
            return false;
        }

        Destination that = (Destination) obj;
        // The holders must match, with both null counting as a match, and then the account number
        // decides. Two destinations with holder "A" and number "123" are equal even if their
        // bankName values differ.
        if (this.accountHolder != null ? !this.accountHolder.equals(that.accountHolder) :
                that.accountHolder != null) {
            return false;
        }

        if (this.accountNumber != null) {
            return this.accountNumber.equals(that.accountNumber);
        } else {
            return that.accountNumber == null;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals using the multiplier 31, so equal destinations
        // hash alike. A null field contributes 0.
        int result = this.accountHolder != null ? this.accountHolder.hashCode() : 0;
        result = 31 * result + (this.accountNumber != null ? this.accountNumber.hashCode() : 0);
        return result;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountNumberPrintName(String accountNumberPrintName) {
        this.accountNumberPrintName = accountNumberPrintName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccountRecipientId(String bankAccountRecipientId) {
        this.bankAccountRecipientId = bankAccountRecipientId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountrySubdivision(String countrySubdivision) {
        this.countrySubdivision = countrySubdivision;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setReceivingCurrencyCode(String receivingCurrencyCode) {
        this.receivingCurrencyCode = receivingCurrencyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The postal fields are declared here, below the setters, and Gson reads them from JSON keys
     * that match their field names.
     */
    public String address;

    public String city;

    public String country;

    public String postcode;

    @SerializedName("country_subdivision")
    public String countrySubdivision;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen strings in an order that differs from the declaration order: the postal
        // and email fields follow type, and the print name comes last. The Parcel constructor must
        // read in exactly this order, or values land in the wrong fields.
        dest.writeString(this.accountHolder);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountId);
        dest.writeString(this.bankAccountRecipientId);
        dest.writeString(this.bankName);
        dest.writeString(this.receivingCurrencyCode);
        dest.writeString(this.type);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.emailAddress);
        dest.writeString(this.postcode);
        dest.writeString(this.bic);
        dest.writeString(this.countrySubdivision);
        dest.writeString(this.accountNumberPrintName);
    }

    public Destination() {
    }

    public Destination(Parcel in) {
        // Mirrors writeToParcel field for field, so a new field must be added at the same position
        // in both.
        this.accountHolder = in.readString();
        this.accountNumber = in.readString();
        this.accountId = in.readString();
        this.bankAccountRecipientId = in.readString();
        this.bankName = in.readString();
        this.receivingCurrencyCode = in.readString();
        this.type = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.emailAddress = in.readString();
        this.postcode = in.readString();
        this.bic = in.readString();
        this.countrySubdivision = in.readString();
        this.accountNumberPrintName = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild Destination objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<Destination> CREATOR = new Parcelable.Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel source) {
            return new Destination(source);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

}
