/*
 * Gson-mapped free-text check result: a validity flag and a reason.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class FreeTextValidationResponse {
    @SerializedName("is_valid")
    public boolean isValid;

    public String reason;
}
