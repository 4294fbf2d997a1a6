/*
 * Invoice payment form whose layout and behaviour depend on the invoice country's destination
 * type: Norway, Denmark and Finland have their own layouts and any other type gets the Swedish
 * one. setupForm must run first; it inflates the layout and stores the country, currencies, card
 * and amount format that the other methods read. getTransaction reads the fields back into a
 * TransactionModel, taking the destination from the auto-complete account field or a plain account
 * number depending on the country, and setTransaction fills the fields from an existing one. For
 * Denmark, a two-part payment id field feeds the transaction and contextual parameters and shows
 * or hides the recipient message field.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.text.DecimalFormat;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.AccountModel;
import se.rensavia.androidapp.data.model.AmountModel;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.uicontrols.form.view.FloatingLabelView;
import se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicePaymentIdView;
import se.rensavia.androidapp.views.uicontrols.form.view.invoice.InvoicesAutoCompleteView;

import unnamed.AccountSuggestion;
import unnamed.AppUtils;
import unnamed.FormDelegate;

public class InvoiceForm extends BaseInputForm implements InvoicePaymentIdView.ValueListener {

    /**
     * Null until setupForm runs; every method that reads it depends on that order.
     */
    public InvoiceCountry currentCountry;
    public String originalCurrency;
    public String universalCustomerId;
    public CardModel cardModel;
    public DecimalFormat amountFormat;

    public InvoiceForm(Context context) {
        super(context);
    }

    public InvoiceForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupForm(FormDelegate formListener, String universalCustomerId,
                          InvoiceCountry invoiceCountry, String originalCurrency, CardModel cardModel, DecimalFormat amountFormat) {

        int layoutId;

        // Any other type, including sweden_invoice, falls through to the Swedish layout.
        if ("norway_invoice".equals(invoiceCountry.destinationType)) {
            layoutId = R.layout.form_invoice_no;
        } else if ("denmark_invoice".equals(invoiceCountry.destinationType)) {
            layoutId = R.layout.form_invoice_dk;
        } else if ("finland_invoice".equals(invoiceCountry.destinationType)) {
            layoutId = R.layout.form_invoice_fi;
        } else {
            layoutId = R.layout.form_invoice_se;
        }

        // Inflated before the fields below are looked up, since they come from this layout.
        inflate(getContext(), layoutId, this);

        if (invoiceCountry.isAccountAutoCompletionSupported()) {
            // Only countries with account auto-completion use this view; it gets the card's
            // network.
            getAccountField().setCardNetwork(cardModel.getCardNetwork());
        }

        if ("denmark_invoice".equals(invoiceCountry.destinationType)) {
            ((InvoicePaymentIdView) getFieldById(R.id.invoice_payment_id)).setListener(this);
        }

        setFormDelegate(formListener);
        this.universalCustomerId = universalCustomerId;
        this.cardModel = cardModel;
        this.amountFormat = amountFormat;
        this.currentCountry = invoiceCountry;
        this.originalCurrency = originalCurrency;

        ((FloatingLabelView) getFieldById(R.id.account_payment_receiving_amount)).setLayoutHint(getContext().getString(R.string.form_amount_in_currency, invoiceCountry.currencyCode));
    }

    public final InvoicesAutoCompleteView getAccountField() {
        return findViewById(R.id.invoice_receiving_field);
    }

    public void setTransaction(TransactionModel transaction) {
        if (currentCountry.isAccountAutoCompletionSupported()) {
            // Auto-complete countries select an account built from the destination; others get the
            // raw account number as text.
            getAccountField().selectAccount(AccountModel.fromDestination(transaction.getDestination()));
        } else {
            setInputById(R.id.invoice_receiving_field, transaction.getDestination().getAccountNumber());
        }

        setInputById(R.id.invoice_payment_reference, transaction.getPaymentReference());

        // The amount is formatted with amountFormat and then all whitespace is removed, so a
        // format that groups digits with spaces yields one unbroken number.
        setInputById(R.id.account_payment_receiving_amount, AppUtils.formatAmount(transaction.getReceivingAmount().getNumber(), amountFormat).replaceAll("\\s", ""));
        // The recipient message is written both here and to the receiving-info field;
        // getMessageToRecipient later reads whichever one applies to the country.
        setInputById(R.id.invoice_number, transaction.getMessageToRecipient());
        setInputById(R.id.invoice_note, transaction.getNoteToSelf());
        setInputById(R.id.account_payment_payment_details_receiving_info, transaction.getMessageToRecipient());

        if ("denmark_invoice".equals(transaction.getDestination().getType())) {
            // Index 0 holds the form type and index 1 the payment id, the same slots getFormType
            // and getPaymentID read.
            setSubinputsById(R.id.invoice_payment_id, new String[]{transaction.formType, transaction.denmarkPaymentID});
        }
    }

    public void setReceivingAmount(String amount) {
        // Every dot becomes a comma, e.g. 149.00 becomes 149,00.
        amount = amount.replaceAll("\\.", ",");
        getFieldById(R.id.account_payment_receiving_amount).setInput(amount);
    }

    public void setInvoiceNumber(String invoiceNumber) {
        getFieldById(R.id.invoice_number).setInput(invoiceNumber);
    }

    public void setAccountSuggestion(String accountInput, String typeCode, String scanInput) {
        // Does nothing for countries without auto-completion; the type code is passed as a
        // one-element array.
        if (currentCountry.isAccountAutoCompletionSupported()) {
            AccountSuggestion invoiceSuggestion = new AccountSuggestion(accountInput, true);
            getAccountField().searchAccount(invoiceSuggestion, new String[]{typeCode}, scanInput);
        }
    }

    public TransactionModel getTransaction() {

        // The originating amount carries only a currency, while the receiving amount carries both
        // currency and number.
        return new TransactionModel.TransactionBuilder()
            .source(CardModel.newCardSourceFromCardId(cardModel.getCardId()))
            .destination(getDestination())
            .originatingAmount(getOriginalAmountModel())
            .receivingAmount(getReceivingAmountModel())
            .messageToRecipient(getMessageToRecipient())
            .noteToSelf(getSelfNote())
            .universalCustomerId(universalCustomerId)
            .paymentReference(getInputById(R.id.invoice_payment_reference))
            .paymentID(getPaymentID())
            .formType(getFormType())
            .build();
    }

    private Destination getDestination() {

        if (currentCountry.isAccountAutoCompletionSupported()) {
            // Needs an account to have been selected in the auto-complete field.
            return getAccountField().getSelectedInvoiceAccount().toDestination();
        } else {
            Destination destination = new Destination();
            destination.setType(currentCountry.destinationType);
            // Separators are stripped from the typed account number before it is stored.
            destination.setAccountNumber(AppUtils.removeSeparators(getInputById(R.id.invoice_receiving_field)));
            return destination;
        }
    }

    public AmountModel getOriginalAmountModel() {
        // Only the original currency is set; no number.
        AmountModel originatingAmount = new AmountModel();
        originatingAmount.setCurrencyCode(originalCurrency);

        return originatingAmount;
    }

    private AmountModel getReceivingAmountModel() {
        AmountModel receivingAmount = new AmountModel();
        receivingAmount.setCurrencyCode(this.currentCountry.currencyCode);
        // The typed text is parsed by AppUtils.parseMinorUnits with the country currency and
        // stored as a long.
        receivingAmount.setNumber(AppUtils.parseMinorUnits(getInputById(R.id.account_payment_receiving_amount), this.currentCountry.currencyCode).longValue(), this.currentCountry.currencyCode);

        return receivingAmount;
    }

    public String getInvoiceNumber() {
        return getInputById(R.id.invoice_number);
    }

    private String getMessageToRecipient() {
        // Sweden and Norway send the invoice number as the recipient message; all other types send
        // the receiving-info field.
        if ("sweden_invoice".equals(currentCountry.destinationType) || "norway_invoice".equals(currentCountry.destinationType)) {
            return getInvoiceNumber();
        } else {
            return getInputById(R.id.account_payment_payment_details_receiving_info);
        }
    }

    private String getFormType() {
        if ("denmark_invoice".equals(currentCountry.destinationType)) {
            // Reads sub-input 0, the slot setTransaction fills with the form type.
            return getFieldById(R.id.invoice_payment_id).getSubinputs()[0];
        } else {
            return null;
        }
    }

    private String getPaymentID() {
        if ("denmark_invoice".equals(currentCountry.destinationType)) {
            // Reads sub-input 1, the slot setTransaction fills with the payment id.
            return getFieldById(R.id.invoice_payment_id).getSubinputs()[1];
        } else {
            return null;
        }
    }

    public String getSelfNote() {
        return getInputById(R.id.invoice_note);
    }

    @Override
    public SparseArray<String> getContextualParams() {
        // Integer keys are used as they stand: 4 carries the destination type, 1 the country
        // currency and 2 the original currency, with 8 added for Denmark.
        SparseArray<String> params = new SparseArray<>();
        String destinationType = currentCountry.destinationType;
        params.put(4, destinationType);
        params.put(1, currentCountry.currencyCode);
        params.put(2, originalCurrency);

        if ("denmark_invoice".equals(destinationType)) {
            String subtype = getFieldById(R.id.invoice_payment_id).getSubinputs()[0];
            params.put(8, subtype);
        }

        return params;
    }

    @Override
    public void onValueChanged(String input) {
        // When the payment id input equals this exact string, the receiving-info field is hidden
        // and emptied, so getMessageToRecipient returns an empty string; any other value shows it
        // again and clears focus in the form.
        if ("+71".equals(input)) {
            ((View) getFieldById(R.id.account_payment_payment_details_receiving_info)).setVisibility(View.GONE);
            getFieldById(R.id.account_payment_payment_details_receiving_info).setInput("");
        } else {
            ((View) getFieldById(R.id.account_payment_payment_details_receiving_info)).setVisibility(View.VISIBLE);
            clearFocus();
        }
    }
}
