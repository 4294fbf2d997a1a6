/*
 * Static setters that write each dependency straight into SecurePaymentFragment's public fields.
 * Nothing checks for null, and all of them must run before the fragment's onResume uses
 * transactionHolder, paymentDetails and securePayment.
 */
package unnamed;

import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Assigns each dependency straight into a field of SecurePaymentFragment.
 */
public final class SecurePaymentFragmentInjector implements MembersInjector<SecurePaymentFragment> {
    public static void injectTransactionHolder(SecurePaymentFragment instance, TransactionWithAmount value) {
        instance.transactionHolder = value;
    }

    public static void injectActionDispatcher(SecurePaymentFragment instance, ActionDispatcher value) {
        instance.actionDispatcher = value;
    }

    public static void injectSession(SecurePaymentFragment instance, SessionModel value) {
        instance.session = value;
    }

    public static void injectPaymentDetails(SecurePaymentFragment instance, PaymentDetails value) {
        instance.paymentDetails = value;
    }

    public static void injectSecurePayment(SecurePaymentFragment instance, SecurePaymentContract value) {
        instance.securePayment = value;
    }
}
