package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.InvoiceCountry;

import unnamed.JsonName;

public class InvoiceCountriesResponse {

    /**
     * Stays null if invoice_countries is absent; there is no empty-list default.
     */
    @JsonName("invoice_countries")
    public List<InvoiceCountry> invoiceCountries;
}
