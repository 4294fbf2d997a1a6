package se.rensavia.androidapp.data.model;

import unnamed.JsonName;

public class CardChargeModel {

    /**
     * The fee arrives as a double, unlike AmountModel, which holds minor units as a Long.
     */
    @JsonName("card_charge_fee")
    public double fee;
}
