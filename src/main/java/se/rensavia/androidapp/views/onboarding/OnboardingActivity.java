/*
 * Hosts the onboarding flow. It builds its dependency component and has it inject this activity
 * and the login and register views. BankID, error and upgrade callbacks are forwarded as events to
 * the component's dispatcher, or as steps on its navigator. Most callbacks first re-enable every
 * view under the content root, undoing the disable done on login, before showing a dialog. Once
 * the user is loaded, it starts TabActivity and finishes itself.
 */
package se.rensavia.androidapp.views.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.BankIdUserModel;
import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.androidapp.views.tab.TabActivity;

import unnamed.AuthService;
import unnamed.BankIdCallbacks;
import unnamed.ErrorCallbacks;
import unnamed.FragmentUtils;
import unnamed.OnboardingComponent;
import unnamed.MenuController;
import unnamed.ApiCall;
import unnamed.ErrorInfo;
import unnamed.ApiError;
import unnamed.OnboardingComponentApi;
import unnamed.UserRequestEvent;
import unnamed.OnboardingModule;
import unnamed.Dialog;
import unnamed.InjectableActivity;
import unnamed.DialogEvent;
import unnamed.ErrorMapper;
import unnamed.AppComponent;
import unnamed.TrackingEvent;
import unnamed.BankIdPresenter;
import unnamed.LoginScreen;

public class OnboardingActivity extends BaseActivity implements BankIdCallbacks, ErrorCallbacks, InjectableActivity, LoginScreen {
    /**
     * Built by setupComponent. Nearly every callback reads its dispatcher or navigator from here.
     */
    public OnboardingComponentApi component;

    /**
     * Filled, like authService and menuHandler, by component.inject(this) in onCreate.
     */
    public BankIdPresenter presenter;

    public AuthService authService;

    public MenuController menuHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setSupportActionBar(findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar is set, so the up arrow is only
        // enabled when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // If setupComponent has not run, component is null here. Injection, attach and the
        // navigator start are skipped, and presenter, authService and menuHandler stay null.
        if (component != null) {
            // Injection must come first, because it is what sets authService and presenter, and
            // the next two lines use them.
            component.inject(this);
            authService.attach(this);
            presenter.attachView(this);
            // The navigator starts only after the auth service and the presenter hold this
            // activity.
            component.getNavigator().start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The auth service detaches after super.onDestroy, and the component and presenter
        // references are dropped last.
        authService.detach();
        presenter.detachView();
        component = null;
        presenter = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // menuHandler decides the menu contents. Its return value tells the framework whether to
        // show the menu.
        return menuHandler.inflateMenu(getMenuInflater(), menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed can throw IllegalStateException once state has been saved. In that case
        // the error is logged, and false reports that up was not handled.
        try {
            onBackPressed();
            return true;
        } catch (IllegalStateException ignored) {
            Log.e("Rensavia", "Cannot back after onSaveInstanceState has been called");
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 121 with RESULT_OK resumes login. Every other result, including 121 without
        // RESULT_OK, goes to authService.
        if (requestCode == AuthService.BANKID_REQUEST_CODE && resultCode == RESULT_OK) {
            // Dispatching the login event again lets the login flow continue now that BankID has
            // returned.
            component.getDispatcher().dispatch(UserRequestEvent.loginEvent());
        } else {
            authService.handleResult(requestCode);
        }
    }

    @Override
    public void showAlert() {
        enableContent();
        // Like the other error paths, this re-enables the screen before queuing the dialog on the
        // dispatcher.
        component.getDispatcher().dispatch(DialogEvent.create(Dialog.create(this)));
    }

    @Override
    public void showError(TrackingEvent event) {
        enableContent();
        component.getDispatcher().dispatch(DialogEvent.create(Dialog.create(this, event)));
    }

    @Override
    public void showRegisterError(ApiError error, ApiCall apiCall) {
        enableContent();
        component.getDispatcher().dispatch(ErrorMapper.map(error, apiCall));
    }

    @Override
    public void navigate(TrackingEvent event) {
        component.getDispatcher().dispatch(event);
    }

    @Override
    public void onRetry() {
        // Retry is delegated to the navigator, which holds the current step.
        component.getNavigator().retry();
    }

    @Override
    public boolean isSessionInvalid() {
        // Always false, so this screen never reports the session as invalid.
        return false;
    }

    @Override
    public void handleIntent(Intent intent, int code, ErrorInfo errorInfo) {
        // When startActivityIfInstalled returns false, the screen is re-enabled and the error
        // dialog for errorInfo is shown. When it returns true, nothing else happens here.
        if (!FragmentUtils.startActivityIfInstalled(this, intent, code)) {
            enableContent();
            // The order was not opened, so the next login starts a new one.
            authService.orderRef = null;
            component.getDispatcher().dispatch(DialogEvent.create(Dialog.create(this, errorInfo)));
        }
    }

    @Override
    public void startBankId(String personalNumber, BankIdUserModel bankidUser) {
        enableContent();
        // The chosen personal number and BankID user go on to the presenter to start the order.
        presenter.onUserSelected(personalNumber, bankidUser);
    }

    @Override
    public void showNextStep() {
        component.getNavigator().next();
    }

    @Override
    public void setupComponent() {
        // The application object must implement AppComponent, or this cast throws
        // ClassCastException.
        AppComponent appComponent = (AppComponent) getApplicationContext();
        OnboardingComponent.Builder builder = OnboardingComponent.builder();
        builder.setComponent(appComponent.getOnboardingDependency());
        // The module gets this activity, so the built component is tied to this instance.
        builder.setModule(new OnboardingModule(this));
        component = builder.build();
    }

    @Override
    public void inject(View view) {
        // Only LoginView and RegisterView are injected. Any other view is ignored.
        if (view instanceof LoginView) {
            component.inject((LoginView) view);
        } else if (view instanceof RegisterView) {
            component.inject((RegisterView) view);
        }
    }

    @Override
    public void continueWithEvent(TrackingEvent event) {
        component.getDispatcher().dispatch(event);
    }

    @Override
    public void showForceUpgrade() {
        // Only the store route is offered, and the dialog cannot be dismissed.
        enableContent();
        Dialog.Builder builder = new Dialog.Builder()
                .setTitle(getString(R.string.onboarding_upgrade_title))
                .setMessage(getString(R.string.onboarding_upgrade_forced))
                .setPositiveButton(getString(R.string.onboarding_upgrade), UserRequestEvent.upgradeEvent())
                .setCancelable(false);
        component.getDispatcher().dispatch(DialogEvent.create(builder.build()));
    }

    @Override
    public void showSuggestedUpgrade(TrackingEvent event) {
        // A suggested upgrade: the store route is offered, and "later" goes on with the event.
        enableContent();
        Dialog.Builder builder = new Dialog.Builder()
                .setTitle(getString(R.string.onboarding_upgrade_title))
                .setMessage(getString(R.string.onboarding_upgrade_suggested))
                .setPositiveButton(getString(R.string.onboarding_upgrade), UserRequestEvent.upgradeEvent())
                .setNegativeButton(getString(R.string.onboarding_later), event);
        component.getDispatcher().dispatch(DialogEvent.create(builder.build()));
    }

    @Override
    public void showRegistration() {
        enableContent();
        // Registration is just the navigator's next step, taken after the screen is re-enabled.
        showNextStep();
    }

    @Override
    public void onUserLoaded() {
        startActivity(new Intent(this, TabActivity.class));
        // finish takes onboarding off the back stack, so going back from the tab screen does not
        // return here.
        finish();
    }

    public void enableContent() {
        // android.R.id.content is the root that holds the set content view, so this reaches every
        // view on the screen.
        setEnabledRecursive(findViewById(android.R.id.content), true);
    }

    public final void setEnabledRecursive(View view, boolean enabled) {
        // The view itself is set first, then each child recursively. Example: a root holding a
        // toolbar and a LoginView enables the root, then the toolbar and its children, then the
        // login view and its button.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup groupView = (ViewGroup) view;
            if (groupView.getChildCount() > 0) {
                for (int i = 0; i < groupView.getChildCount(); i++) {
                    setEnabledRecursive(groupView.getChildAt(i), enabled);
                }
            }
        }
    }
}
