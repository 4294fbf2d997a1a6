package se.rensavia.androidapp.data.model;

import unnamed.h63;

/**
 * Result of an IBAN check. isValid stays false unless it is set.
 */
public class IbanValidationModel {
    @h63("iban")
    public String iban;

    @h63("is_valid")
    public boolean isValid;

    public String getIban() {
        return iban;
    }

    public boolean getIsValid() {
        return isValid;
    }


}
