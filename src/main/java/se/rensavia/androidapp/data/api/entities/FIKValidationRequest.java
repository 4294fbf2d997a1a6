/*
 * Request body sending a form type and a payment id under the keys form_type and payment_id.
 */
package se.rensavia.androidapp.data.api.entities;

public class FIKValidationRequest {

    public String form_type;
    public String payment_id;

    public FIKValidationRequest(String formType, String paymentId) {
        this.form_type = formType;
        this.payment_id = paymentId;
    }
}
