/*
 * Registration request body; SerializedName maps the camelCase fields to snake_case keys, with
 * name sent as full_name and the order reference sent as order_ref.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class RegisterUser {
    @SerializedName("bank_id_json")
    public boolean bankIdJson;

    @SerializedName("order_ref")
    public String bankIdOrderRef;

    public String cellphone;

    @SerializedName("client_id")
    public String clientId;

    public String email;

    @SerializedName("full_name")
    public String name;

    @SerializedName("personal_id")
    public String personalId;

    @SerializedName("newsletter")
    public boolean newsletter;
}
