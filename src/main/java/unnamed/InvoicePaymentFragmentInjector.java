package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;

/**
 * Static setters that assign each dependency to a field on the fragment; field names differ from
 * method names, e.g. injectEventDispatcher sets navigator and injectRouter sets transactionHolder.
 */
public final class InvoicePaymentFragmentInjector implements MembersInjector<InvoicePaymentFragment> {
    public static void injectNavigation(InvoicePaymentFragment instance, MenuController menuController) {
        instance.toolbar = menuController;
    }

    public static void injectEventDispatcher(InvoicePaymentFragment instance, ActionDispatcher actionDispatcher) {
        instance.navigator = actionDispatcher;
    }

    public static void injectSession(InvoicePaymentFragment instance, SessionModel sessionModel) {
        instance.sessionModel = sessionModel;
    }

    public static void injectPresenter(InvoicePaymentFragment instance, PaymentPresenter transactionsPresenter) {
        instance.presenter = transactionsPresenter;
    }

    public static void injectCountry(InvoicePaymentFragment instance, InvoiceCountry country) {
        instance.invoiceCountry = country;
    }

    public static void injectFormat(InvoicePaymentFragment instance, DecimalFormat format) {
        instance.amountFormat = format;
    }

    public static void injectRouter(InvoicePaymentFragment instance, TransactionWithAmount transactionWithAmount) {
        instance.transactionHolder = transactionWithAmount;
    }
}
