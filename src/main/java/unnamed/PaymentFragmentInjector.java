/*
 * Static setters that write PaymentFragment's dependencies straight into its fields. None checks
 * its argument and none depends on another, so the order of calls does not matter.
 */
package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Sets instance fields.
 *
 */
public final class PaymentFragmentInjector implements MembersInjector<PaymentFragment> {

    /**
     * Each method assigns exactly one fragment field, the one named in its body.
     */
    public static void injectActionDispatcher(PaymentFragment instance,
        ActionDispatcher navigator) {
        // The dispatcher argument lands in the field named navigator, not in one named after its
        // type.
        instance.navigator = navigator;
    }

    public static void injectPaymentPresenter(PaymentFragment instance,
        PaymentPresenter paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }

    public static void injectSessionModel(PaymentFragment instance, SessionModel session) {
        // The session model goes into the fragment field named session.
        instance.session = session;
    }

    public static void injectDecimalFormat(PaymentFragment instance, DecimalFormat amountFormat) {
        instance.amountFormat = amountFormat;
    }

    public static void injectTransactionHolder(PaymentFragment instance,
        TransactionWithAmount transactionHolder) {
        // The shared TransactionWithAmount instance is stored as given, so the fragment sees later
        // changes made to it elsewhere.
        instance.transactionHolder = transactionHolder;
    }

    public static void injectDestination(PaymentFragment instance, Destination destination) {
        instance.destination = destination;
    }

    public static void injectMenuController(PaymentFragment instance, MenuController menuController) {
        instance.menuController = menuController;
    }
}
