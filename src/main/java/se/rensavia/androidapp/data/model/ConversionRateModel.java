package se.rensavia.androidapp.data.model;

import unnamed.h63;

/**
 * Holds a rate between the originating and receiving currency codes, plus a timestamp string.
 */
public class ConversionRateModel {
    @h63("originating_currency_code")
    public String originalCurrencyCode;
    @h63("receiving_currency_code")
    public String receivingCurrencyCode;
    public double rate;
    public String timestamp;
}
