/*
 * A TrackingEvent made by create, which sets the inherited name and attaches the invoice country;
 * create does not check the country for null.
 */
package unnamed;

import se.rensavia.androidapp.data.model.InvoiceCountry;

/**
 * A route that carries the invoice country it opens.
 */
public class InvoiceCountryEvents extends TrackingEvent {
    public InvoiceCountry country;

    public static InvoiceCountryEvents create(String name, InvoiceCountry country) {
        InvoiceCountryEvents event = new InvoiceCountryEvents();
        event.name = name;
        event.country = country;
        return event;
    }
}
