/*
 * Gson maps the bank_account_recipients array onto a list of Destination objects.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.Destination;

import com.google.gson.annotations.SerializedName;

public class BankAccountRecipientResponse {

    @SerializedName("bank_account_recipients")
    public List<Destination> recipients;
}
