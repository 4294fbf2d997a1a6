/*
 * Shows the signed-in user's cellphone, email and full name in an AccountEditForm and lets the
 * user edit them. setupComponent injects the activity's dependencies. onCreate builds the form
 * inside the contentFrame. onStart fills the form from the session user, locks the inputs, shows
 * the view menu and attaches the presenter, and onStop detaches it. Tapping edit unlocks the
 * inputs and shows the edit menu. Tapping done validates the form; a valid form leads to onSubmit,
 * which sends the form data to the presenter. onSaveFinished and onFormError then restore the
 * screen.
 */
package se.rensavia.androidapp.views.account;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.UserModel;
import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.androidapp.views.uicontrols.form.AccountEditForm;

import unnamed.TaskController;
import unnamed.UserDataView;
import unnamed.AccountModule;
import unnamed.AccountComponent;
import unnamed.MenuItemListener;
import unnamed.ViewIds;
import unnamed.MenuController;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.AccountData;
import unnamed.FormDelegate;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppComponentProvider;
import unnamed.AppComponent;

/**
 * Presents a screen with User information.
 * The user can optionally modify his/her own information.
 */
public final class AccountActivity extends BaseActivity implements FormDelegate, MenuItemListener, UserDataView {

    /**
     * Builds the options menu in onPrepareOptionsMenu. Any menu call made before injection throws
     * an uninitialized-property exception.
     */
    public MenuController screenMenu;
    /**
     * Attached in onStart and detached in onStop. onSubmit hands it the form data to save.
     */
    public TaskController presenter;
    /**
     * Source of the user data shown in the form.
     */
    public SessionModel session;

    /**
     * Created in onCreate only when the session is valid.
     */
    public AccountEditForm form;
    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    public HashMap viewCache;

    // Submits all user information changes
    @Override public void onSubmit() {
        // The form is valid here, so the edit menu is hidden.
        setEditMenuVisible(false);
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        // Inputs are locked before the data is read and sent, so they cannot change while the save
        // is in progress.
        form.disableInputs();

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }

        AccountData formData = form.getFormData();
        Intrinsics.checkNotNullExpressionValue(formData, "form.formData");

        presenter.saveAccountData(formData);
    }

    /**
     * Shows the edit menu again so the user can correct the input and retry.
     */
    @Override public void onFormError(ApiError error, ApiCall<?> call) {
        setEditMenuVisible(true);
    }

    // Updates user information on the screen
    @Override public void onSaveFinished() {
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }

        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "session.user");
        String cellphone = user.getCellphone();

        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user2 = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user2, "session.user");
        // Rebuilds the displayed data from the session user's current cellphone and email rather
        // than from what was typed.
        AccountData data = new AccountData(cellphone, user2.getEmail());

        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user3 = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user3, "session.user");
        form.fillForm(data, user3.getFullName());
        // Switches the options menu back from the edit menu to the view menu.
        updateMenu();
    }

    /**
     * Joins the application's session component with an AccountModule bound to this activity, then
     * injects into the activity. BaseActivity.onCreate calls this only when the session is valid,
     * before any layout is set.
     */
    @Override public void setupComponent() {
        AccountComponent.Builder builder = AccountComponent.create();
        AppComponent app = AppComponentProvider.get(this);
        Intrinsics.checkNotNullExpressionValue(app, "OG.get(this)");
        builder.sessionComponent(app.getSessionComponent());
        builder.accountModule(new AccountModule(this));
        builder.build().inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set even when the session is invalid, so the finishing activity still has
        // content.
        setContentView(R.layout.activity_simple_control);
        // BaseActivity has already called finish here. Because finish was called during onCreate,
        // Android skips onStart and onStop, so their checks on the null form are not reached.
        if (isSessionInvalid()) {
            return;
        }

        form = new AccountEditForm(this);
        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        form.setupForm(this);
        // The contentFrame view must be a FrameLayout, or the cast below throws.
        View formContainer = findViewById(R.id.contentFrame);
        if (form != null) {
            ((FrameLayout) formContainer).addView(form);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        onMenuItemSelected(item.getItemId());
        // The superclass result is still returned, so the home item also reaches
        // onSupportNavigateUp.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The menu content is decided entirely by screenMenu.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        if (screenMenu != null) {
            return screenMenu.prepareMenu(getMenuInflater(), menu);
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenMenu");
        throw null;
    }

    @Override public void onStart() {
        super.onStart();
        // The toolbar is looked up through the view cache, so only the first start calls
        // findViewById.
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));

        ActionBar actionBar = getSupportActionBar();
        // A missing action bar is treated as a hard error here, unlike in
        // BaseActivity.setupActionBar.
        if (actionBar == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(R.string.title_account);

        if (form == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "session.user");
        String cellphone = user.getCellphone();
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user2 = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user2, "session.user");
        AccountData data = new AccountData(cellphone, user2.getEmail());
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        UserModel user3 = session.getUser();
        Intrinsics.checkNotNullExpressionValue(user3, "session.user");
        // The form is refilled and locked on every start, so the screen always reopens in view
        // mode showing the session data.
        form.fillForm(data, user3.getFullName());

        if (form != null) {
            form.disableInputs();
            updateMenu();
            if (presenter != null) {
                // The presenter is attached last, after the form and menu are ready.
                presenter.attachView(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Pairs with attachView in onStart, so the presenter holds the view only while the screen
        // is started.
        presenter.detachView();
    }

    @Override public boolean onSupportNavigateUp() {
        // Overrides BaseActivity, which finishes directly; here up navigation behaves like the
        // back key.
        onBackPressed();
        return true;
    }

    // Handles any user tapping on the option menu
    @Override public void onMenuItemSelected(int menuItemId) {
        // Example: R.id.done goes to exitEditMode, R.id.edit goes to enterEditMode, and any other
        // id returns with no effect.
        if (menuItemId != R.id.done) {
            if (menuItemId == R.id.edit) {
                enterEditMode();
            }
            return;
        }
        exitEditMode();
    }

    // Activates the possibility for all edit inputs on this screen
    public final void enterEditMode() {
        if (form != null) {
            form.enableInputs();
            // The edit menu is registered with this activity as its MenuItemListener, so its taps
            // come back to onMenuItemSelected.
            setEditMenuVisible(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }

    public final void exitEditMode() {
        if (form != null) {
            // Only validates here; saving happens in onSubmit once the form reports that it is
            // valid.
            form.validateAll();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }

    // Updates the option menu
    public final void updateMenu() {
        if (screenMenu != null) {
            // Both flags are passed as true for the view-mode menu.
            screenMenu.setMenu(R.menu.menu_account, true, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenMenu");
            throw null;
        }
    }

    public final void setEditMenuVisible(boolean visible) {
        if (screenMenu != null) {
            // Passes the visibility flag on to screenMenu together with this activity as the
            // listener.
            screenMenu.setMenuWithListener(R.menu.menu_account_edit, this, visible, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenMenu");
            throw null;
        }
    }

    /**
     * Each id is looked up with findViewById once and then served from the map. When the lookup
     * returns null, the null is stored, and the next call looks the view up again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
