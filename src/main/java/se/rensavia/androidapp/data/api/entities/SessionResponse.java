package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class SessionResponse {
    public String id;
    /**
     * expires is kept as a raw string; nothing here parses it.
     */
    public String expires;

    @JsonName("universal_customer_id")
    public String customerId;
}
