/*
 * Request body pairing a Danish registration number with the account number, which is sent as
 * bank_account_number_no_prefix.
 */
package se.rensavia.androidapp.data.api.entities;

public class DanishBBANValidationRequest {
    public String registration_number;
    public String bank_account_number_no_prefix;

    public DanishBBANValidationRequest(String registrationNumber, String accountNumber) {
        this.registration_number = registrationNumber;
        this.bank_account_number_no_prefix = accountNumber;
    }
}
