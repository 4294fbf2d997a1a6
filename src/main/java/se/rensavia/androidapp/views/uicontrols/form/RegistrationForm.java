/*
 * Inflates the registration layout into a form, reads its fields into a RegistrationData, and
 * opens the terms page when the terms button is clicked. initForm must run before getFormData or
 * any click, since it inflates the fields and attaches the click listener.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import se.rensavia.androidapp.R;

import unnamed.BrowserEvent;
import unnamed.FormDelegate;
import unnamed.RegistrationData;

/**
 * Form used for creating a new user.
 */
public class RegistrationForm extends BaseInputForm implements View.OnClickListener {

    public RegistrationForm(Context context) {
        super(context);
    }

    public RegistrationForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegistrationForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initForm(FormDelegate formDelegate) {
        inflate(getContext(), R.layout.form_registration, this);
        setFormDelegate(formDelegate);
        findViewById(R.id.checkTermsButton).setOnClickListener(this);
    }

    /**
     * The third value is true only when the accept field's input is exactly the string true.
     */
    public RegistrationData getFormData() {
        return new RegistrationData(
                getFieldById(R.id.emailView).getInput(),
                getFieldById(R.id.email).getInput(),
                "true".equals(getFieldById(R.id.acceptView).getInput()));
    }

    @Override
    public void onClick(View view) {
        // Clicking the terms button only dispatches the event that opens the terms page.
        eventObserver.dispatch(BrowserEvent.create("event_browser_termsandconditions"));
    }
}
