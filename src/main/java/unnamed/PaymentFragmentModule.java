/*
 * Holds the new-payment activity it was made for and returns a fresh PaymentDetails, wrapping the
 * given Prefs, on each createPaymentDetails call. The activity is not read by this class's own
 * method.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.NewPaymentActivity;

/**
 * The per-destination module: builds the payment details the secure step needs.
 */
public class PaymentFragmentModule {
    public NewPaymentActivity activity;

    public PaymentFragmentModule(NewPaymentActivity activity) {
        this.activity = activity;
    }

    public PaymentDetails createPaymentDetails(Prefs prefs) {
        return new PaymentDetails(prefs);
    }
}
