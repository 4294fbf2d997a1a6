package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class FinlandRNValidationResponse {
    @JsonName("finland_reference_number")
    public String finlandReferenceNumber;
    public String reason;
    @JsonName("finland_reference_number_print_name")
    public String finlandReferenceNumberPrintName;
    /**
     * A missing is_valid leaves this false; the print name is separate from the raw value.
     */
    @JsonName("is_valid")
    public boolean isValid;
}
