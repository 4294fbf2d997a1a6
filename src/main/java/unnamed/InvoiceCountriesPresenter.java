/*
 * Binds an invoice country view with attach and releases it with detach.
 */
package unnamed;

public interface InvoiceCountriesPresenter {
    void attach(InvoiceCountriesContract view);
    void detach();
}
