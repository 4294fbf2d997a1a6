/*
 * Payment form for a fixed destination, paid from a card. setupForm must run before the rest: it
 * stores the delegate, account currency, amount format, destination and card id, chooses the plain
 * or conversion layout by comparing two currencies, prefills the account holder, and sets the
 * currency icons and amount hint. buildTransaction turns the two amount fields into AmountModels
 * in the account and receiving currencies, and setTransaction fills the fields from an existing
 * transaction.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ImageView;

import java.text.DecimalFormat;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.AmountModel;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.uicontrols.form.view.FloatingLabelView;

import unnamed.AppUtils;
import unnamed.FormDelegate;

public class PaymentForm extends BaseInputForm {
    public String currencyCode;
    public String cardId;
    public DecimalFormat amountFormat;
    public Destination destination;

    public PaymentForm(Context context) {
        super(context);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupForm(FormDelegate formListener, Destination destinationModel,
                          String cardId, String originalCurrency, String accountCurrency,
                          DecimalFormat amountFormat) {


        setFormDelegate(formListener);
        // currencyCode holds the account currency; originalCurrency is only used below to choose
        // the layout.
        this.currencyCode = accountCurrency;
        this.amountFormat = amountFormat;
        this.destination = destinationModel;
        this.cardId = cardId;


        // Equal currencies get the single layout; differing ones get the conversion layout.
        if (accountCurrency.equals(originalCurrency)) {
            inflate(getContext(), R.layout.form_payment, this);
        } else {
            inflate(getContext(), R.layout.form_payment_conversion, this);
        }

        // Runs after inflation, since the field comes from the layout just inflated.
        setInputById(R.id.account_payment_account_holder, destinationModel.getAccountHolder());

        setCurrencyIcons();
        setCurrencyHint();
    }

    public final void setCurrencyHint() {
        ((FloatingLabelView) getFieldById(R.id.account_payment_receiving_amount)).setLayoutHint(getContext().getString(R.string.form_amount_in_currency, currencyCode));
    }

    public final void setCurrencyIcons(){
        // Drawables are found by name, e.g. receiving currency EUR looks up ic_currency_eur;
        // getIdentifier returns 0 when no such drawable exists.
        String iconName = "ic_currency_" + destination.getReceivingCurrencyCode().toLowerCase();
        int resID = getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());
        ImageView receivingIcon = getImageViewById(R.id.receiving_amount_icon);
        // Either icon view may be absent from the inflated layout, hence a null check for each.
        if (receivingIcon != null) {
            receivingIcon.setImageResource(resID);
        }
        iconName = "ic_currency_" + currencyCode.toLowerCase();
        int id = getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());
        ImageView deductedIcon = getImageViewById(R.id.deducting_amount_icon);
        if (deductedIcon != null) {
            deductedIcon.setImageResource(id);
        }
    }

    public void setTransaction(TransactionModel transaction) {
        setInputById(R.id.account_payment_account_holder, destination.getAccountHolder());
        // The receiving-amount field takes the originating amount and the deducted-amount field
        // takes the receiving amount, the same pairing buildTransaction uses to read them back.
        setInputById(R.id.account_payment_receiving_amount, AppUtils.formatAmount(transaction.getOriginatingAmount().getNumber(), amountFormat).replaceAll("\\s", ""));
        setInputById(R.id.account_payment_deducted_amount, AppUtils.formatAmount(transaction.getReceivingAmount().getNumber(), amountFormat).replaceAll("\\s", ""));
        setInputById(R.id.account_payment_payment_details_reason, transaction.getReason());
        setInputById(R.id.account_payment_payment_details_receiving_info, transaction.getMessageToRecipient());
        setInputById(R.id.account_payment_payment_details_note, transaction.getNoteToSelf());
    }

    public TransactionModel buildTransaction(String universalCustomerId) {

        // The destination stored by setupForm is sent as is; only amounts and texts come from the
        // fields.
        return new TransactionModel.TransactionBuilder()
            .source(CardModel.newCardSourceFromCardId(cardId))
            .destination(destination)
            .originatingAmount(createAmountModel(getInputById(R.id.account_payment_receiving_amount), this.currencyCode))
            .receivingAmount(createAmountModel(getInputById(R.id.account_payment_deducted_amount), destination.getReceivingCurrencyCode()))
            .reason(getInputById(R.id.account_payment_payment_details_reason))
            .messageToRecipient(getInputById(R.id.account_payment_payment_details_receiving_info))
            .noteToSelf(getInputById(R.id.account_payment_payment_details_note))
            .universalCustomerId(universalCustomerId)
            .build();
    }

    public final AmountModel createAmountModel(String amount, String currencyCode) {
        AmountModel receivingAmount = new AmountModel();
        receivingAmount.setCurrencyCode(currencyCode);
        // The text is parsed by AppUtils.parseMinorUnits for the given currency and stored as a
        // long.
        receivingAmount.setNumber(AppUtils.parseMinorUnits(amount, currencyCode).longValue(), currencyCode);

        return receivingAmount;
    }

    @Override
    public SparseArray<String> getContextualParams() {
        SparseArray<String> params = new SparseArray<>();
        params.put(2, this.currencyCode);
        params.put(1, destination.getReceivingCurrencyCode());
        params.put(4, destination.getType());

        // The account number is added under key 16 only for the two IBAN destination types.
        if("iban_bank".equals(destination.getType()) || "bic_iban_bank".equals(destination.getType())) {
            params.put(16, destination.getAccountNumber());
        }

        return params;
    }
}
