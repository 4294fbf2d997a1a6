/*
 * Injection component for payment fragments: its builder takes a PaymentFragmentModule and a
 * PaymentDestination, and build returns a component whose inject overloads fill the dependencies
 * of each fragment type.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;
import se.rensavia.androidapp.views.payment.precompletion.PreCompletionFragment;

public interface PaymentFragmentComponent
{
    void inject(InvoicePaymentFragment invoiceFragment);
    void inject(PaymentFragment fullPaymentFragment);
    void inject(PreCompletionFragment preCompletionFragment);
    void inject(SecurePaymentFragment splitPaymentFragment);

    interface ComponentBuilder
    {
        ComponentBuilder with(PaymentFragmentModule module);
        ComponentBuilder with(PaymentDestination paymentDestination);
        PaymentFragmentComponent build();
    }
}
