package se.rensavia.androidapp.data.api.entities;

import java.math.BigDecimal;

import unnamed.JsonName;

public class ConversionRateResponse {

    @JsonName("originating_currency_code")
    public String originatingCurrencyCode;

    @JsonName("receiving_currency_code")
    public String receivingCurrencyCode;

    /**
     * BigDecimal keeps the rate exact, avoiding binary floating-point rounding.
     */
    @JsonName("rate")
    public BigDecimal rate;
}
