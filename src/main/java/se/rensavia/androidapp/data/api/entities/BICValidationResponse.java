/*
 * Gson-mapped BIC check result: a validity flag, the BIC and its print name.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class BICValidationResponse {
    @SerializedName("is_valid")
    public boolean isValid;
    public String bic;
    @SerializedName("bic_print_name")
    public String bicPrintName;
}
