/*
 * Request body sending one BIC string under the JSON key bic.
 */
package se.rensavia.androidapp.data.api.entities;

// {
//    "bic": "String"
//}

public class BICValidationRequest {

    public String bic;

    public BICValidationRequest(String bicNumber) {
        this.bic = bicNumber;
    }
}
