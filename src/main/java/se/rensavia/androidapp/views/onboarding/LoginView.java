/*
 * Login screen that inflates its layout, lets ButterKnife bind the login button and the click
 * handlers, and hands both the login and the pricing request to the presenter's upgrade check.
 */
package se.rensavia.androidapp.views.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;

import unnamed.MenuController;
import unnamed.UserRequestEvent;
import unnamed.BankIdPresenter;

/**
 * Login screen. presenter and menuController are filled by OnboardingActivity.inject and
 * loginButton by ButterKnife, and all of them must be set before a click or attach.
 */
public class LoginView extends RelativeLayout {
    public BankIdPresenter presenter;

    public MenuController menuController;

    public Button loginButton;

    public LoginView(Context context) {
        super(context);
        initView();
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.onboarding_view_login, this);
        // Binding runs after inflation so the button ids exist. The generated binding also wires
        // the clicks to login and showPricing.
        ButterKnife.bind(this, this);
    }

    public void login() {
        // The button is disabled before the check so a second tap cannot start another login.
        // OnboardingActivity.enableContent re-enables every view under the content root.
        loginButton.setEnabled(false);
        presenter.checkUpgrade(UserRequestEvent.loginEvent());
    }

    public void showPricing() {
        presenter.checkUpgrade(UserRequestEvent.pricingEvent());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The menu controller attaches each time the view joins a window.
        menuController.attach();
    }
}
