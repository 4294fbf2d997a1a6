/*
 * Gson-mapped reply shaped like the JSON sample above: a url and the show_security_info flag.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

// {"url": "string", "show_security_info": true}
public class SecureTxResponse {

    public String url;

    @SerializedName("show_security_info")
    public boolean showSecurityInfo;

    public SecureTxResponse() {
    }
}
