/*
 * Request body sending the card network under the JSON key card_network.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class PreAuthCardRequest {

    @SerializedName("card_network")
    public String cardNetwork;

    public PreAuthCardRequest(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }
}
