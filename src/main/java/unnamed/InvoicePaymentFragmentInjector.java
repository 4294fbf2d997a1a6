/*
 * Static setters, each of which writes one dependency onto one fragment field. Some field names
 * differ from the setter names: the menu controller goes into toolbar, the action dispatcher into
 * navigator, and the decimal format into amountFormat. No setter validates its argument, the
 * setters may be called in any order, and calling one again overwrites the earlier value.
 */
package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;

/**
 * Static setters that assign each dependency to a field on the fragment.
 */
public final class InvoicePaymentFragmentInjector implements MembersInjector<InvoicePaymentFragment> {
    public static void injectMenuController(InvoicePaymentFragment instance, MenuController menuController) {
        instance.toolbar = menuController;
    }

    public static void injectActionDispatcher(InvoicePaymentFragment instance, ActionDispatcher actionDispatcher) {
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

    /**
     * The holder is stored by reference, so the fragment and the caller share the same
     * TransactionWithAmount.
     */
    public static void injectTransactionHolder(InvoicePaymentFragment instance, TransactionWithAmount transactionWithAmount) {
        instance.transactionHolder = transactionWithAmount;
    }
}
