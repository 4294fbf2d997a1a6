/*
 * Gson-mapped currency pair with its conversion rate, read from the three keys shown.
 */
package se.rensavia.androidapp.data.api.entities;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class ConversionRateResponse {

    @SerializedName("originating_currency_code")
    public String originatingCurrencyCode;

    @SerializedName("receiving_currency_code")
    public String receivingCurrencyCode;

    /**
     * BigDecimal keeps the rate's decimal digits exactly.
     */
    @SerializedName("rate")
    public BigDecimal rate;
}
