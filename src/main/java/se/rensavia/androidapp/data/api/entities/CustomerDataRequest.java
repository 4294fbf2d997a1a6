/*
 * Request body with phone number, email and newsletter opt-in, sent with the field names as JSON
 * keys.
 */
package se.rensavia.androidapp.data.api.entities;

public class CustomerDataRequest {

    public String cellphone;
    public String email;
    public boolean newsletter;

    public CustomerDataRequest(String cellphone, String email, boolean newsletter) {
        this.cellphone = cellphone;
        this.email = email;
        this.newsletter = newsletter;
    }
}
