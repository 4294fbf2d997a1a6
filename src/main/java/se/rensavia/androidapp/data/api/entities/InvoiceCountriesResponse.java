/*
 * Gson maps the invoice_countries array onto a list of InvoiceCountry objects.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.InvoiceCountry;

import com.google.gson.annotations.SerializedName;

public class InvoiceCountriesResponse {

    @SerializedName("invoice_countries")
    public List<InvoiceCountry> invoiceCountries;
}
