/*
 * Form field that pairs a tappable prefix label with a payment id text input. Tapping the prefix
 * opens a popup menu, and the chosen item title goes through selectPrefix into updatePrefix.
 * updatePrefix swaps the label, enables or disables the input and notifies the ValueListener.
 * Every text edit runs revalidate, and onMessage answers revalidation results by rewriting the
 * hint and clearing the error. getSubinputs and setSubinputs carry the prefix without its leading
 * character, plus the entered text, as a two-element array. initView must run before the other
 * methods, since they all use the views it looks up.
 */
package se.rensavia.androidapp.views.uicontrols.form.view.invoice;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.view.BaseFormView;

import unnamed.AppUtils;
import androidx.appcompat.widget.PopupMenu;
import unnamed.ValidationInput;
import unnamed.ValidationResult;

public class InvoicePaymentIdView extends BaseFormView implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener {
    public TextInputLayout inputLayout;
    public TextInputEditText editText;
    public TextView prefixView;
    /**
     * Receives the prefix label text once after setListener and again on each real prefix change
     * in updatePrefix.
     */
    public ValueListener listener;
    /**
     * Base hint kept by setLayoutHint so onMessage can rebuild the layout hint with or without an
     * appended message; it stays null until setLayoutHint is called.
     */
    public String hint;

    public static interface ValueListener {
        void onValueChanged(String value);
    }

    public InvoicePaymentIdView(Context context) {
        super(context);
    }

    public InvoicePaymentIdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoicePaymentIdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void initView() {
        // Inflates the layout into this view, then wires the text input to this view for focus and
        // text events and the prefix label for clicks.
        inflate(getContext(), R.layout.view_invoice_paymentid, this);
        inputLayout = findViewById(R.id.account_input_layout);
        editText = findViewById(R.id.account_editiext);
        editText.setOnFocusChangeListener(this);
        setTheFocusChangeListener(this);
        editText.addTextChangedListener(this);
        prefixView = findViewById(R.id.prefix);
        prefixView.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit triggers a revalidation, including programmatic setText calls such as the
        // clearing in updatePrefix.
        revalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void setLayoutHint(String hint) {
        inputLayout.setHint(hint);
        this.hint = hint;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    @Override
    public void setInput(String input) {
        editText.setText(input);
    }

    @Override
    public String getInput() {
        return editText.getText().toString();
    }

    @Override
    public String[] getSubinputs() {
        // Drops the first character of the label, undoing the "+" that setSubinputs adds: a label
        // of "+12" yields "12".
        String prefix = prefixView.getText().toString().substring(1);
        return new String[] { prefix, editText.getText().toString()};
    }

    public void setListener(final ValueListener valueListener) {
        listener = valueListener;
        if ( listener != null ) {
            // The current prefix is delivered on a later pass of the input view's message queue
            // rather than during this call, and it goes to the listener passed in here even if the
            // field is replaced meanwhile.
            getInputView().post(new Runnable() {

                @Override
                public void run() {
                    valueListener.onValueChanged(prefixView.getText().toString());
                }

            });
        }
    }

    @Override
    public void setSubinputs(final String[] subinputs) {
        // Null or arrays of any other length are ignored, and both views keep their content.
        if ( subinputs != null && subinputs.length == 2) {
            // The stored prefix has no leading "+", so one is added for display and getSubinputs
            // strips it back off.
            prefixView.setText(String.format("+%s", subinputs[0]));
            editText.setText(subinputs[1]);
        }
    }

    public static void selectPrefix(InvoicePaymentIdView layout, String prefix) {
        layout.updatePrefix(prefix);
    }

    @Override
    public void setErrorEnabled(boolean errorEnabled) {
        inputLayout.setErrorEnabled(errorEnabled);
    }

    public final void updatePrefix(String prefix) {
        // A null or empty prefix leaves the label, input state and listener untouched.
        if ( AppUtils.isNullOrEmpty(prefix)) {
            return;
        }

        // prefixChanged is true whenever the new prefix differs from the one shown. Choosing the
        // current prefix again does nothing, so the listener fires only on a real change.
        boolean prefixChanged = (prefix.equals(prefixView.getText().toString()) == false);
        if ( prefixChanged ) {
            prefixView.setText(prefix);
            // the "+73" prefix takes no payment id, so the input is cleared and disabled
            if ( "+73".equals(prefix)) {
                editText.setText("");
                setValidationError("");
                clearFocus();
                // setEnabled also asks the enclosing form to reinitialize, so disabling here
                // refreshes the form too.
                setEnabled(false);
            } else {
                setEnabled(true);
            }
            if ( listener != null ) {
                listener.onValueChanged(prefix);
            }
        }

    }

    @Override
    public void setTextHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void onClick(View v) {
        if ( v == prefixView ) {
            // The popup is anchored to this whole view rather than to the label, and its items
            // come from a menu resource.
            PopupMenu popup = new PopupMenu(getContext(), this);
            popup.setGravity(Gravity.BOTTOM);
            popup.getMenuInflater().inflate(R.menu.menu_invoice_mobilenumberprefixes, popup.getMenu());
            PopupMenu.OnMenuItemClickListener callback = new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The item title is used as is, so it must match the label format, with its
                    // "+", for updatePrefix's comparison to recognize a repeated choice.
                    String prefix = item.getTitle().toString();
                    InvoicePaymentIdView.selectPrefix(InvoicePaymentIdView.this, prefix);
                    return true;
                }
            };
            popup.setOnMenuItemClickListener(callback);
            popup.show();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        super.setEnabled(enabled);
        // Each enable or disable change asks the enclosing input form to reinitialize.
        getEnclosingInputForm().reinitialize();
    }

    @Override
    public void onMessage(ValidationInput input, ValidationResult result) {
        super.onMessage(input, result);
        // Only inputs whose mode has bit value 2 set update the hint here; other messages get only
        // the base class handling.
        boolean isRevalidation = ((input.mode & 2) != 0);
        if ( isRevalidation) {
            // A valid result with a message extends the hint, so a hint of "Id" and a message "ok"
            // show as "Id  - ok"; otherwise the plain hint is restored.
            inputLayout.setHint((result.valid && TextUtils.isEmpty(result.message) == false) ?
                    hint + "  - " + result.message :
                    hint);
            // Only valid results clear the error shown on the layout; invalid ones leave it as it
            // is.
            if (result.valid) {
                setValidationError("");
            }
        }
    }

    @Override
    public void setUserInteractionEnabled(boolean userInteractionEnabled) {
        editText.setEnabled(userInteractionEnabled);
        // The background color is applied whether interaction is being enabled or disabled.
        editText.setBackgroundColor(getResources().getColor(R.color.InputBackgroundColor));
    }

    @Override
    public void setValidationError(String validationError) {
        inputLayout.setError(validationError);
    }

    public void setTheFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        editText.setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public View getInputView() {
        return editText;
    }
}
