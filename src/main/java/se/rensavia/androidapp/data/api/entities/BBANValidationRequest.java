package se.rensavia.androidapp.data.api.entities;

public class BBANValidationRequest {

    public String bank_account_number;

    /**
     * Stores the given string, named bicNumber, unchanged as bank_account_number.
     */
    public BBANValidationRequest(String bicNumber) {
        this.bank_account_number = bicNumber;
    }
}
