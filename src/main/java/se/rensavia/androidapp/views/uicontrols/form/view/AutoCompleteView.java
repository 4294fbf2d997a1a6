/*
 * An abstract form field built on an AutoCompleteTextView inside a TextInputLayout, which receives
 * the hint, error and input-type calls. Typing text and picking a suggestion both trigger
 * revalidation, while setText and setInput change the text without it. Subclasses add their own
 * parts in setupViews, which initView calls after both views are found.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import se.rensavia.androidapp.R;

/**
 * Base class for auto complete components.
 */
public abstract class AutoCompleteView extends BaseFormView
        implements View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemClickListener {

    public AutoCompleteTextView autoCompleteTextView;
    public TextInputLayout inputLayout;

    public AutoCompleteView(Context context) {
        super(context);
    }

    public AutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // Called from the BaseFormView constructors before applyAttributes, so the views exist
        // when attributes set hints or the input type.
        inflate(getContext(), R.layout.view_autocomplete, this);
        inputLayout = findViewById(R.id.autoCompleteInputLayout);
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.setOnFocusChangeListener(this);
        autoCompleteTextView.addTextChangedListener(this);
        setupViews();
    }

    @Override
    public View getInputView() {
        return autoCompleteTextView;
    }

    /**
     * Setup the view specific components.
     */
    public abstract void setupViews();

    @Override
    public void setErrorEnabled(boolean enabled) {
        inputLayout.setErrorEnabled(enabled);
    }

    @Override
    public void setTextHint(String hint) {
        autoCompleteTextView.setHint(hint);
    }

    @Override
    public void setLayoutHint(String hint) {
        inputLayout.setHint(hint);
    }

    @Override
    public void setInputType(int inputType) {
        autoCompleteTextView.setInputType(inputType);
    }

    @Override
    public void setValidationError(String message) {
        inputLayout.setError(message);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Every keystroke revalidates. BaseFormView.revalidate runs the validators only when
     * validationMode has bit 2 set.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        revalidate();
    }

    @Override
    public void setInput(String input) {
        setText(input);
    }

    public String getText() {
        return autoCompleteTextView.getText().toString();
    }

    public void setText(String text) {
        // The text watcher is removed around the change so that text set in code, such as a
        // country prefilled by RecipientForm, does not run revalidate.
        autoCompleteTextView.removeTextChangedListener(this);
        autoCompleteTextView.setText(text);
        autoCompleteTextView.addTextChangedListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        revalidate();
    }
}
