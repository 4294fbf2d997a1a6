/*
 * Session-creation request body; the snake_case field names are the JSON keys, since no field
 * carries SerializedName.
 */
package se.rensavia.androidapp.data.api.entities;

public class CreateSession {

    public String client_id;
    public String order_ref;
    public String personal_id;
    public boolean bank_id_json;

    /**
     * The bankIdOrderRef argument is sent as order_ref.
     */
    public CreateSession(String clientId, String bankIdOrderRef, String personalId, boolean bankIdJson) {
        this.client_id = clientId;
        this.order_ref = bankIdOrderRef;
        this.personal_id = personalId;
        this.bank_id_json = bankIdJson;
    }
}
