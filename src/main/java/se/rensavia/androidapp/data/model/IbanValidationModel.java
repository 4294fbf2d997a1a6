/*
 * Pairs an IBAN with the is_valid flag parsed from JSON. isValid stays false when the key is
 * absent.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class IbanValidationModel {
    @SerializedName("iban")
    public String iban;

    @SerializedName("is_valid")
    public boolean isValid;

    public String getIban() {
        return iban;
    }

    public boolean getIsValid() {
        return isValid;
    }


}
