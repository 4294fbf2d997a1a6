/*
 * Gson reads card_charge_fee into a double fee.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class CardChargeModel {

    @SerializedName("card_charge_fee")
    public double fee;
}
