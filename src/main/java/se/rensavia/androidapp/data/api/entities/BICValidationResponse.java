package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class BICValidationResponse {
    /**
     * A missing is_valid leaves this primitive false, so absence reads as invalid.
     */
    @JsonName("is_valid")
    public boolean isValid;
    public String bic;
    @JsonName("bic_print_name")
    public String bicPrintName;
}
