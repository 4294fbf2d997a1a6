package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;

import se.rensavia.androidapp.R;

import unnamed.AccountData;
import unnamed.FormDelegate;

/**
 * The edit form for the cellphone and email, plus a full-name field that is only filled.
 */
public class AccountEditForm extends BaseInputForm {
    public AccountEditForm(Context context) {
        super(context);
    }

    public AccountEditForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountEditForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this first. The fields that the other methods look up exist only after this inflate.
     */
    public void setupForm(FormDelegate formListener) {
        inflate(getContext(), R.layout.form_account_edit, this);
        setFormDelegate(formListener);
    }

    /**
     * The full-name field is set here but never read back by getFormData.
     */
    public void fillForm(AccountData fields, String fullName) {
        getFieldById(R.id.account_edit_account_holder).setInput(fields.cellphone);
        getFieldById(R.id.account_edit_account_number).setInput(fields.email);
        getFieldById(R.id.account_edit_transfer_money).setInput(fullName);
    }

    /**
     * Only the cellphone and email inputs are toggled. The full-name field keeps its own state.
     */
    public void disableInputs() {
        getFieldById(R.id.account_edit_account_holder).getInputView().setEnabled(false);
        getFieldById(R.id.account_edit_account_number).getInputView().setEnabled(false);
    }

    public void enableInputs() {
        getFieldById(R.id.account_edit_account_holder).getInputView().setEnabled(true);
        getFieldById(R.id.account_edit_account_number).getInputView().setEnabled(true);
    }

    public AccountData getFormData() {
        return new AccountData(getInputById(R.id.account_edit_account_holder), getInputById(R.id.account_edit_account_number));
    }
}
