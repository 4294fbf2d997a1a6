/*
 * Static setters that write each dependency into a field of InvoiceCountriesView, so those fields
 * must be visible here. The method names differ from the fields: the action dispatcher lands in
 * navigator and the menu controller in toolbar.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountriesView;

/**
 * Assigns each dependency straight into a field of InvoiceCountriesView.
 */
public final class InvoiceCountriesViewInjector implements MembersInjector<InvoiceCountriesView> {
    public static void injectCountriesPresenter(InvoiceCountriesView instance, InvoiceCountriesPresenter value) {
        instance.presenter = value;
    }

    public static void injectActionDispatcher(InvoiceCountriesView instance, ActionDispatcher value) {
        instance.navigator = value;
    }

    public static void injectMenuController(InvoiceCountriesView instance, MenuController value) {
        instance.toolbar = value;
    }
}
