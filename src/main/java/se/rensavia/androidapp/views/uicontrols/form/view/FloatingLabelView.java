/*
 * Wraps a Material text input layout and its edit text as a form field. initView inflates the
 * layout and stores the three child views in public fields; every other method uses those fields,
 * so initView must run before any of them. The view registers itself as the edit text's watcher,
 * so each change calls revalidate. onMessage then turns a validation result into the floating hint
 * and the error text. The other setters map straight onto the child views, and layoutHint keeps
 * the plain hint so that result messages can be appended to it without piling up.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.rensavia.androidapp.R;

import unnamed.CurrencyAmountBinder;
import unnamed.ValidationInput;
import unnamed.ValidationResult;

public class FloatingLabelView extends BaseFormView implements View.OnFocusChangeListener, TextWatcher {

    public TextInputLayout inputLayout;
    public TextInputEditText editText;
    public TextView descriptionView;

    public CurrencyAmountBinder currencyAmountBinder;
    public String layoutHint;

    public FloatingLabelView(Context context) {
        super(context);
    }

    public FloatingLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        // This reads and sets editText, so initView must already have run when applyAttributes is
        // called.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FloatingLabelView, 0, 0);
        final int count = a.getIndexCount();

        for (int i = 0; i < count; ++i) {
            final int attr = a.getIndex(i);
            switch (attr) {
                // maximum character count attribute
                case R.styleable.FloatingLabelView_maxCharacterCount:
                    // Example: maxCharacterCount="20" gives a LengthFilter of 20 characters;
                    // setFilters replaces any filters set earlier on the field.
                    float maxCharacterCount = a.getInt(attr, 0);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Math.round(maxCharacterCount))});
                    break;
            }
        }

        a.recycle();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every change, including text set by setText or setInput, not only
        // typing.
        revalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_floating_label, this);
        inputLayout = findViewById(R.id.TextInputLayout_InputLayout);
        editText = findViewById(R.id.EditText_Value);
        descriptionView = findViewById(R.id.TextView_Description);

        editText.setOnFocusChangeListener(this);
        setTheFocusChangeListener(this);
        // Registering this view as the watcher is what lets afterTextChanged drive revalidation.
        editText.addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    public boolean isInputFocused() {
        return editText.hasFocus();
    }

    @Override
    public String getDescription() {
        return descriptionView.getText().toString();
    }

    @Override
    public String getInput() {
        return editText.getText().toString();
    }

    @Override
    public View getInputView() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void setDescription(String description) {
        descriptionView.setText(description);
        // The description is shown the first time it is set, and this method never hides it again,
        // even for empty text.
        descriptionView.setVisibility(VISIBLE);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        inputLayout.setErrorEnabled(enabled);
    }

    @Override
    public void setInput(String text) {
        editText.setText(text);
    }

    @Override
    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    @Override
    public void setLayoutHint(String text) {
        inputLayout.setHint(text);

        // Kept as the base for the hint built in onMessage, which never overwrites this
        // field.
        layoutHint = text;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void setTextHint(String text) {
        editText.setHint(text);
    }

    public void setTheFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public void setUserInteractionEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);
        // The same background color is applied whether the field is being enabled or disabled.
        editText.setBackgroundColor(getResources().getColor(R.color.InputBackgroundColor));
    }

    @Override
    public void setValidationError(String message) {
        inputLayout.setError(message);
    }

    @Override
    public void onMessage(ValidationInput validationInput, ValidationResult validationResult) {
        super.onMessage(validationInput, validationResult);

        // Only results whose mode has the bit of value 2 set change the hint: mode 3 (3 & 2 = 2)
        // does, and mode 1 does not.
        if ((validationInput.mode & 2) != 0) {
            // Starting from layoutHint each time keeps earlier messages from stacking. E.g. hint
            // "Amount" with the valid message "OK" gives "Amount  - OK", and a later invalid
            // result resets the hint to "Amount".
            String newHint = layoutHint;

            if (validationResult.valid) {
                if (!TextUtils.isEmpty(validationResult.message)) {
                    newHint += "  - " + validationResult.message;
                }
            }

            inputLayout.setHint(newHint);

            if (validationResult.valid) {
                // A valid result clears the error with an empty message, while an invalid one
                // leaves the error text as it was.
                setValidationError("");
            }
        }
    }

    /**
     * Extra watchers run alongside this view's own watcher, which stays registered.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

}
