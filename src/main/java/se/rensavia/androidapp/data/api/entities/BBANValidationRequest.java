package se.rensavia.androidapp.data.api.entities;

public class BBANValidationRequest {

    public String bank_account_number;

    /**
     * Stores the given account number unchanged as bank_account_number.
     */
    public BBANValidationRequest(String accountNumber) {
        this.bank_account_number = accountNumber;
    }
}
