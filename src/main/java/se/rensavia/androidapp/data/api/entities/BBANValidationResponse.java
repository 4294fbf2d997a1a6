/*
 * Gson-mapped result of a bank account number check: a validity flag, the account number, bank
 * name, a printable form and a reason.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class BBANValidationResponse {
    @SerializedName("is_valid")
    public boolean isValid;
    @SerializedName("bank_account_number")
    public String accountNumber;
    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("bank_account_number_print_name")
    public String accountNumberPrintName;
    public String reason;
}
