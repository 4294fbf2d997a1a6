package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

// {
//        "is_valid": true,
//        "fik": "String",
//        "reason": "String",
//        "fik_print_name": "String"
//        }

public class FIKValidationResponse {
    @JsonName("is_valid")
    public boolean isValid;
    @JsonName("fik")
    public String fik;
    public String reason;
    @JsonName("fik_print_name")
    public String fikPrintName;

    /**
     * No-argument constructor; fields stay null or false until deserialization fills them.
     */
    public FIKValidationResponse() {
    }
}
