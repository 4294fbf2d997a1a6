package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Sets instance fields.
 *
 */
public final class ViewMembersInjector implements MembersInjector<PaymentFragment> {

    /**
     * Each method assigns exactly one fragment field, the one named in its body. For example,
     * injectNavigator sets paymentPresenter, not navigator.
     */
    public static void injectErrorView(PaymentFragment instance,
        ActionDispatcher navigator) {
        instance.navigator = navigator;
    }

    public static void injectNavigator(PaymentFragment instance,
        PaymentPresenter paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }

    public static void injectSessionModel(PaymentFragment instance, SessionModel session) {
        instance.session = session;
    }

    public static void injectDecimalFormat(PaymentFragment instance, DecimalFormat amountFormat) {
        instance.amountFormat = amountFormat;
    }

    public static void injectPresenter(PaymentFragment instance,
        TransactionWithAmount transactionHolder) {
        instance.transactionHolder = transactionHolder;
    }

    public static void injectDestination(PaymentFragment instance, Destination destination) {
        instance.destination = destination;
    }

    public static void injectRepository(PaymentFragment instance, MenuController tracker) {
        instance.tracker = tracker;
    }
}
