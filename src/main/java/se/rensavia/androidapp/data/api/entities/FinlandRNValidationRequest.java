/*
 * Request body sending one Finnish reference number under the key finland_reference_number.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class FinlandRNValidationRequest {

    @SerializedName("finland_reference_number")
    public String finlandReferenceNumber;

    public FinlandRNValidationRequest(String finlandReferenceNumber) {
        this.finlandReferenceNumber = finlandReferenceNumber;
    }
}
