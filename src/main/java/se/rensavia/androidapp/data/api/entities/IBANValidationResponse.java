package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

//{
//        "iban": null,
//        "is_valid": false,
//        "reason": "string",
//        "iban_print_name": null
//        }

public class IBANValidationResponse {
    public String iban;
    @JsonName("iban_print_name")
    public String ibanPrintName;
    /**
     * No JsonName here; the field name itself matches the is_valid key.
     */
    public boolean is_valid;
    public String reason;
}
