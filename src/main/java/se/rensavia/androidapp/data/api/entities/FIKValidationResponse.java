/*
 * Gson-mapped FIK check result, shaped like the JSON sample above.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

// {
//        "is_valid": true,
//        "fik": "String",
//        "reason": "String",
//        "fik_print_name": "String"
//        }

public class FIKValidationResponse {
    @SerializedName("is_valid")
    public boolean isValid;
    @SerializedName("fik")
    public String fik;
    public String reason;
    @SerializedName("fik_print_name")
    public String fikPrintName;

    /**
     * Explicit no-argument constructor that Gson can use to create the object before filling its
     * fields.
     */
    public FIKValidationResponse() {
    }
}
