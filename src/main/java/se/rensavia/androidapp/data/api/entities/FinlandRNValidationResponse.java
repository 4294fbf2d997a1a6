/*
 * Gson-mapped result of a Finnish reference number check: the number, a reason, its print name and
 * a validity flag.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class FinlandRNValidationResponse {
    @SerializedName("finland_reference_number")
    public String finlandReferenceNumber;
    public String reason;
    @SerializedName("finland_reference_number_print_name")
    public String finlandReferenceNumberPrintName;
    @SerializedName("is_valid")
    public boolean isValid;
}
