package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

/**
 * There is no constructor: callers fill the public fields, and an unset boolean is sent as false.
 */
public class RegisterUser {
    @JsonName("bank_id_json")
    public boolean bankIdJson;

    @JsonName("order_ref")
    public String bankIdOrderRef;

    public String cellphone;

    @JsonName("client_id")
    public String clientId;

    public String email;

    @JsonName("full_name")
    public String name;

    @JsonName("personal_id")
    public String personalId;

    @JsonName("newsletter")
    public boolean newsletter;
}
