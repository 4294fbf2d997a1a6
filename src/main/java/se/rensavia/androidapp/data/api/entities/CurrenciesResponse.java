package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import unnamed.JsonName;

public class CurrenciesResponse {

    /**
     * Currency here is this package's type, not java.util.Currency.
     */
    @JsonName("originating_currencies")
    public List<Currency> originatingCurrencies;

    @JsonName("receiving_currencies")
    public List<Currency> receivingCurrencies;

}
