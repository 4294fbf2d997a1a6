package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class PreAuthCardRequest {

    @JsonName("card_network")
    public String cardNetwork;

    /**
     * card_network is sent as given; there is no check against known networks here.
     */
    public PreAuthCardRequest(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }
}
