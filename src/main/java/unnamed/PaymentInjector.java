/*
 * Lists the screens of the new-payment flow that this component can fill, one inject overload per
 * view type, plus the builder for the per-fragment subcomponent. Overloads are chosen by the
 * argument's static type, so a view must be passed as its own declared class to reach its
 * overload.
 */
package unnamed;

import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.payment.NewPaymentView;
import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountriesView;
import se.rensavia.androidapp.views.payment.recipients.add.AddRecipientFragment;

/**
 * The new-payment activity's component (PaymentComponent builds it).
 */
public interface PaymentInjector {
    PaymentFragmentComponent.ComponentBuilder subcomponentBuilder();
    void inject(NewPaymentView view);
    void inject(CardsView view);
    void inject(InvoiceCountriesView view);
    void inject(DestinationsFragment view);
    void inject(AddRecipientFragment view);
    void inject(NewPaymentActivity view);
}
