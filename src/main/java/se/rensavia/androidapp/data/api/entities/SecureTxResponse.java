package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

// {"url": "string", "show_security_info": true}
public class SecureTxResponse {

    public String url;

    /**
     * Defaults to false when the key is missing from the response.
     */
    @JsonName("show_security_info")
    public boolean showSecurityInfo;

    public SecureTxResponse() {
    }
}
