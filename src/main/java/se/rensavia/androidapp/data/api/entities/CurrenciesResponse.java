/*
 * Gson-mapped lists of Currency entries, one for originating and one for receiving currencies.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CurrenciesResponse {

    @SerializedName("originating_currencies")
    public List<Currency> originatingCurrencies;

    @SerializedName("receiving_currencies")
    public List<Currency> receivingCurrencies;

}
