/*
 * Static setters that put the presenter and the router into PaymentHistoryView's fields; the
 * router goes into the field named navigator. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;

public final class PaymentHistoryViewInjector {
    private PaymentHistoryViewInjector() {
    }

    public static void injectPresenter(PaymentHistoryView instance, PaymentHistoryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(PaymentHistoryView instance, ActionDispatcher router) {
        instance.navigator = router;
    }
}
