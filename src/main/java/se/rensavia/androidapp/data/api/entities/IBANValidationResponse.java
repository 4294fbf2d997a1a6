package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

//{
//        "iban": null,
//        "is_valid": false,
//        "reason": "string",
//        "iban_print_name": null
//        }

public class IBANValidationResponse {
    public String iban;
    @SerializedName("iban_print_name")
    public String ibanPrintName;
    /**
     * No SerializedName here; the field name itself matches the is_valid key.
     */
    public boolean is_valid;
    public String reason;
}
