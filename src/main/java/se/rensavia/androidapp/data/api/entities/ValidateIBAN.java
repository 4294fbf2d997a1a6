/*
 * Request body sending a currency code and an IBAN under the field names currency_code and iban.
 */
package se.rensavia.androidapp.data.api.entities;

public class ValidateIBAN {
    public String currency_code;
    public String iban;

    public ValidateIBAN(String currency_code, String iban) {
        this.currency_code = currency_code;
        this.iban = iban;
    }
}
