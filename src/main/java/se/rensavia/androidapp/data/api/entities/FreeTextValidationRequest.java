package se.rensavia.androidapp.data.api.entities;

public class FreeTextValidationRequest {
    /**
     * The value of text field
     */
    public String text;

    /**
     * The currency code
     */
    public String currency_code;

    /**
     * Target IBAN number
     */
    public String iban;

    /**
     * The text is validated together with currency_code and iban, so all three are sent.
     */
    public FreeTextValidationRequest(String text, String currencyCode, String iban) {
        this.text = text;
        this.currency_code = currencyCode;
        this.iban = iban;
    }
}
