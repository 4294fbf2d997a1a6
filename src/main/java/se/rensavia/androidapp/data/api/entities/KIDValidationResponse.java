package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

//{
//        "is_valid": true,
//        "reason": "String",
//        "kid": "String",
//        "kid_print_name": "String"
//        }

public class KIDValidationResponse {
    /**
     * A missing is_valid reads as false; kid_print_name is kept apart from the raw kid.
     */
    @JsonName("is_valid")
    public boolean isValid;
    public String reason;
    @JsonName("kid")
    public String kid;
    @JsonName("kid_print_name")
    public String kidPrintName;
}
