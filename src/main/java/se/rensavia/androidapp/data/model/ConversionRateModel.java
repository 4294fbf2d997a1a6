/*
 * Holds one exchange rate between two currency codes. rate and timestamp have no SerializedName,
 * so Gson reads them from JSON keys of the same name.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class ConversionRateModel {
    @SerializedName("originating_currency_code")
    public String originatingCurrencyCode;
    @SerializedName("receiving_currency_code")
    public String receivingCurrencyCode;
    public double rate;
    public String timestamp;
}
