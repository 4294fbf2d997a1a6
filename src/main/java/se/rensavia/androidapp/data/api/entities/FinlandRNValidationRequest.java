package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class FinlandRNValidationRequest {

    @JsonName("finland_reference_number")
    public String finlandReferenceNumber;

    /**
     * Sends the reference under finland_reference_number, the key the response also uses.
     */
    public FinlandRNValidationRequest(String finlandReferenceNumber) {
        this.finlandReferenceNumber = finlandReferenceNumber;
    }
}
