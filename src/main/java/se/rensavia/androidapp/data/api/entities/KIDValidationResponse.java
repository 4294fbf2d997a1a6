/*
 * Gson-mapped KID check result, shaped like the JSON sample above: a validity flag, a reason, the
 * KID and its print name.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

//{
//        "is_valid": true,
//        "reason": "String",
//        "kid": "String",
//        "kid_print_name": "String"
//        }

public class KIDValidationResponse {
    @SerializedName("is_valid")
    public boolean isValid;
    public String reason;
    @SerializedName("kid")
    public String kid;
    @SerializedName("kid_print_name")
    public String kidPrintName;
}
