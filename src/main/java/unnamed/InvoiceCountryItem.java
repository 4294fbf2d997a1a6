/*
 * Holds either a header title or a country row. A country row's title is the country's
 * currencyCode, not its name. Header rows leave country null and amex false. In both cases
 * selected starts false and changes only through the public field.
 */
package unnamed;

import se.rensavia.androidapp.data.model.InvoiceCountry;

/**
 * A row of the invoice country list: a header (view type 0) or a country (view type 1) with the
 * selected card's Amex flag.
 */
public class InvoiceCountryItem {
    public String title;
    public InvoiceCountry country;
    public boolean amex;
    public boolean selected;
    public int viewType;

    public InvoiceCountryItem(String title, int viewType) {
        this.title = title;
        this.viewType = viewType;
    }

    public InvoiceCountryItem(InvoiceCountry country, boolean amex, int viewType) {
        this.title = country.currencyCode;
        this.country = country;
        this.amex = amex;
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public InvoiceCountry getCountry() {
        return country;
    }

    public boolean isAmex() {
        return amex;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getViewType() {
        return viewType;
    }
}
