/*
 * Payment entry screen that hosts a PaymentForm and hands the built transaction to a presenter for
 * an exchange-rate lookup. onCreate enables the options menu, sets the cancel dialog, injects
 * dependencies from the hosting activity and tracks analytics for the destination type.
 * onCreateView inflates the form, and onViewCreated configures it with destination, stored card,
 * currencies and amount format. The presenter is attached in onResume and detached in onStop.
 * onSubmit saves the entered receiving amount in transactionHolder, and onResume puts it back and
 * refills the form.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.segment.analytics.Properties;

import java.text.DecimalFormat;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.uicontrols.form.PaymentForm;

public class PaymentFragment extends BaseFragment implements PaymentView, MenuItemListener {
    public ActionDispatcher navigator;
    public SessionModel session;
    public DecimalFormat amountFormat;
    public PaymentPresenter paymentPresenter;

    public Destination destination;
    public PaymentForm paymentForm;

    /**
     * Shared between onSubmit and onResume: holds the last built transaction and a copy of its
     * receiving amount, so both survive while the fragment is paused.
     */
    public TransactionWithAmount transactionHolder;

    public MenuController menuController;

    /* OVERRIDDEN */

    @Override
    public void onBankResolved(String eventId) {
        // Only the one bank id compared here leads to the questionnaire; every other id, including
        // null (equals is called on the literal), leads to the preview confirmation.
        navigator.dispatch("nordea".equals(eventId)
            ? Routes.route("show_questionnaire")
            : Routes.route("show_preview_confirmation"));
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
        TransactionModel transaction = paymentForm.buildTransaction(session.getUser().getUniversalCustomerId());
        // The copy must be taken before the next line zeroes the amount, otherwise onResume would
        // restore zero instead of what the user entered.
        transactionHolder.amount = transaction.getReceivingAmount().createCopy();
        // From here the held transaction carries a zero receiving amount in the destination's
        // receiving currency until onResume swaps the saved copy back in.
        transaction.getReceivingAmount().setNumber(0L, destination.getReceivingCurrencyCode());
        transactionHolder.transaction = transaction;

        paymentPresenter.loadExchangeRate(transaction.getOriginatingAmount().getCurrencyCode(),
            transaction.getReceivingAmount().getCurrencyCode());
    }

    /**
     * Tracks a new payment according to the destination type.
     */
    public final void trackPaymentStart(String destinationType) {
        Properties properties = buildCardProperties();
        // A String switch throws NullPointerException on a null type; types matching no case are
        // not tracked at all.
        switch (destinationType) {
            // These three bank types share the same IBAN screen and event names.
            case "iban_bank":
            case "bic_bank":
            case "bic_iban_bank":
                AnalyticsTracker.trackScreen(getContext(), "New IBAN bank payment");
                AnalyticsTracker.trackEvent(getContext(), "Starting IBAN bank payment", properties);
                break;
            case "sweden_local_bank":
                AnalyticsTracker.trackScreen(getContext(), "New Sweden local bank payment");
                AnalyticsTracker.trackEvent(getContext(), "Starting Sweden local bank payment", properties);
                break;
        }
    }

    public final Properties buildCardProperties() {
        Properties properties = new Properties();
        // With no stored card the properties stay empty and are still sent.
        CardModel card = CardStorage.loadCard(getContext());
        if (card != null) {
            properties.put("card_brand", card.getCardNetwork());
            properties.put("card_prefix", card.getPrefix());
        }
        return properties;
    }

    public final void setupToolbar() {
        getActivity().setTitle(getString(R.string.conversion));
        setNavIcon(BaseFragment.NavIcon.CLOSE);
    }

    /* CONTROL */

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    /* LIFECYCLE */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        setCancelDialog(getString(R.string.cancel_payment_message),
            getString(R.string.cancel_payment_positive_btn),
            getString(R.string.do_not_cancel_payment_negative_btn));

        ((NewPaymentActivity) getActivity()).getFragmentComponent().inject(this);
        // Reads destination straight after injection; nothing else in this class assigns it, so
        // moving this above the inject call would dereference null.
        trackPaymentStart(destination.getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apple_payment_ui, container, false);
        // paymentForm is only set here, so onViewCreated, onResume and onSubmit depend on this
        // having run first.
        paymentForm = view.findViewById(R.id.payment_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with detachView in onStop; attaching on every resume keeps exactly one attach per
        // visible period.
        paymentPresenter.attachView(this);
        setupToolbar();

        // Null until onSubmit has run at least once. After that, the saved amount is restored and
        // the form is refilled.
        if (transactionHolder.transaction != null) {
            transactionHolder.transaction.setReceivingAmount(transactionHolder.amount);
            paymentForm.setTransaction(transactionHolder.transaction);
        }
        // The menu is re-shown on every resume, after the form is refilled.
        menuController.showMenu(R.menu.menu_fragment_payment, this, true, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        paymentPresenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored card (as buildCardProperties allows) the form gets no card id.
        CardModel card = CardStorage.loadCard(getContext().getApplicationContext());
        // The destination's receiving currency and the user's own currency code are passed
        // separately, along with the shared amount format.
        paymentForm.setupForm(
            this, destination, card == null ? null : card.getCardId(),
            destination.getReceivingCurrencyCode(), session.getUser().getCurrencyCode(), amountFormat);
    }

    @Override
    public void onMenuItemSelected(int id) {
        switch (id) {
            // Only the continue item acts, by validating the whole form; any other id is ignored.
            case R.id.action_continue_payment:
                paymentForm.validateAll();
                break;
        }
    }
}
