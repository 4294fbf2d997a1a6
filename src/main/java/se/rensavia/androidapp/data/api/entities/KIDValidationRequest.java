/*
 * Request body sending one KID string under the key kid.
 */
package se.rensavia.androidapp.data.api.entities;

public class KIDValidationRequest {

    public String kid;

    public KIDValidationRequest(String kid) {
        this.kid = kid;
    }
}
