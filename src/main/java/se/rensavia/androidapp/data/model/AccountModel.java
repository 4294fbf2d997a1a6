/*
 * Gson-mapped account with bank, type, numbers, holder, id and a blocked flag. Besides its
 * getters, it picks a drawable for the account type and converts to and from Destination. Those
 * conversions carry only type, number, holder, id and print form, so bankName and blocked do not
 * survive a round trip.
 */
package se.rensavia.androidapp.data.model;

import se.rensavia.androidapp.R;

import com.google.gson.annotations.SerializedName;

public class AccountModel {

    @SerializedName("bank")
    public String bankName;

    @SerializedName("type")
    public String type;

    @SerializedName("account_number")
    public String accountNumber;

    @SerializedName("account_number_print")
    public String accountNumberPrint;

    @SerializedName("account_holder")
    public String accountHolder;

    @SerializedName("account_id")
    public String accountId;

    @SerializedName("blocked")
    public boolean blocked;

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNumberPrint() {
        return accountNumberPrint;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getType() {
        return type;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * The type is matched case-insensitively against "pg": "PG" gives the plusgiro icon, while a
     * null type or any other type gives the bankgiro icon.
     */
    public int getAccountImageId() {
        if (type != null && "pg".equals(type.toLowerCase())) {
            return R.drawable.ic_icon_plusgiro_big;
        }
        return R.drawable.ic_icon_bankgiro_big;
    }

    /**
     * bankName and blocked are not copied and keep their defaults, null and false.
     */
    public static AccountModel fromDestination(Destination destination) {
        AccountModel account = new AccountModel();
        account.type = destination.getType();
        account.accountNumber = destination.getAccountNumber();
        account.accountHolder = destination.getAccountHolder();
        account.accountId = destination.getAccountId();
        account.accountNumberPrint = destination.getAccountNumberPrintName();
        return account;
    }

    public Destination toDestination() {
        Destination result = new Destination();
        // getType() must be non-null here or toLowerCase throws; the type is stored lowercased, so
        // "PG" becomes "pg".
        result.setType(getType().toLowerCase());
        result.setAccountNumber(getAccountNumber());
        result.setAccountHolder(getAccountHolder());
        result.setAccountId(getAccountId());
        result.setAccountNumberPrintName(getAccountNumberPrint());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return accountNumberPrint + " (" + accountHolder + ")";
    }
}
