/*
 * Gson-mapped session: an id, an expires string, and universal_customer_id read into customerId.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class SessionResponse {
    public String id;
    public String expires;

    @SerializedName("universal_customer_id")
    public String customerId;
}
