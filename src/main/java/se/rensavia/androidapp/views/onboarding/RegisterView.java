/*
 * Registration screen that wraps a RegistrationForm. It sends the form's data to the presenter on
 * submit and maps form errors to events on the form observer. The register menu item starts
 * validation of every field. The form reports back through the FormDelegate methods it receives in
 * initForm.
 */
package se.rensavia.androidapp.views.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.RegistrationForm;

import unnamed.ActionDispatcher;
import unnamed.MenuItemListener;
import unnamed.MenuController;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.FormDelegate;
import unnamed.ErrorMapper;
import unnamed.BankIdPresenter;

/**
 * Registration screen. presenter, formObserver and menuController are filled by
 * OnboardingActivity.inject and form by ButterKnife.
 */
public class RegisterView extends RelativeLayout implements MenuItemListener, FormDelegate {
    public MenuController menuController;

    public BankIdPresenter presenter;

    /**
     * Receives mapped form errors, and is handed to the form when the view is attached.
     */
    public ActionDispatcher formObserver;

    public RegistrationForm form;

    public RegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initForm needs form, which ButterKnife.bind sets inside initView, so initView must run
        // first.
        initView();
        // Both constructors hand the form this view through initForm.
        form.initForm(this);
    }

    public RegisterView(Context context) {
        super(context);
        initView();
        form.initForm(this);
    }

    public final void initView() {
        inflate(getContext(), R.layout.onboarding_view_register, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void onSubmit() {
        presenter.submitForm(form.getFormData());
    }

    @Override
    public void onMenuItemSelected(int id) {
        // Only the register item acts, and it starts validation, not submission.
        if (id == R.id.button_register) {
            form.validateAll();
        }
    }

    @Override
    public void onFormError(ApiError error, ApiCall apiCall) {
        // ErrorMapper turns the API error and the failed call into one event for the dispatcher.
        formObserver.dispatch(ErrorMapper.map(error, apiCall));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Menu setup and the form's observer are wired on attach, after injection has set
        // menuController and formObserver.
        menuController.setupMenu(R.menu.menu_register, this, true, false);
        form.setEventObserver(formObserver);
    }
}
