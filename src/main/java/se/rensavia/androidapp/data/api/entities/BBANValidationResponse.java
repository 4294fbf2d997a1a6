package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class BBANValidationResponse {
    /**
     * A missing is_valid leaves this primitive false, so absence reads as invalid.
     */
    @JsonName("is_valid")
    public boolean isValid;
    @JsonName("bank_account_number")
    public String accountNumber;
    @JsonName("bank_name")
    public String bankName;
    @JsonName("bank_account_number_print_name")
    public String accountNumberPrintName;
    public String reason;
}
