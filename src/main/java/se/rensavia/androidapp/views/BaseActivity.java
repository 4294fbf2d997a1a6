/*
 * Base activity for screens that need a signed-in session and a toolbar, with optional custom back
 * handling. onCreate checks the session before anything else: if the screen requires auth and the
 * application has no session component, it logs out and finishes; otherwise it calls the
 * setupComponent hook. Subclasses then call initScreen to set the layout and action bar, and to
 * add the model's fragment when the content frame is empty. The backListener field is shared by
 * onKeyDown and the toolbar click listener. setBackListener sets it, and setupToolbar clears it
 * and restores the default back behaviour.
 */
package se.rensavia.androidapp.views;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.BaseActivityModel;

import unnamed.FragmentUtils;
import unnamed.AppComponent;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * When non-null, receives both hardware back presses and toolbar navigation taps in place of
     * the default back behaviour.
     */
    public BackListener backListener;

    public enum BackEvent {
        TOOLBAR_UP_NAVIGATION_BUTTON, HARDWARE_BACK_KEY
    }

    public interface BackListener {
        void onBackEvent(BackEvent event);
    }

    /**
     * Lets the anonymous toolbar listener read the field when the tap happens, so a listener
     * swapped in later is still used.
     */
    public static BackListener getBackListener(BaseActivity activity) {
        return activity.backListener;
    }

    public final void showFragment(BaseActivityModel model) {
        Fragment fragment = model.fragment;
        // Arguments are attached before the fragment is added, so the fragment can read
        // model.bundle as soon as it is created.
        fragment.setArguments(model.bundle);
        FragmentUtils.addFragment(getSupportFragmentManager(), fragment, model.fragmentContentFrameId, model.tag);
    }

    public void initScreen(BaseActivityModel model) {
        setContentView(model.activityLayoutId);
        ActionBar actionBar = setupActionBar(model);

        // Check if this is the first run
        FragmentManager fragmentManager = getSupportFragmentManager();
        // An empty content frame marks the first run. If a fragment already fills the frame,
        // neither the title nor a second fragment instance is set.
        if (fragmentManager.findFragmentById(model.fragmentContentFrameId) == null) {
            setActionBarTitle(model.actionBarTitle, actionBar);
            showFragment(model);
        }
    }

    /**
     * Hook for subclasses, called from onCreate only when the session check passes. Subclasses
     * build their dependency graph here.
     */
    public void setupComponent() {
    }

    public void setupToolbar() {
        // Clearing the listener makes onKeyDown fall through to the default handling again.
        backListener = null;
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Layouts without an R.id.toolbar view keep their existing navigation click behaviour.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    public boolean requiresAuth() {
        return true;
    }

    /**
     * Subclasses that return false from requiresAuth are never treated as invalid, whatever the
     * session state.
     */
    public boolean isSessionInvalid() {
        AppComponent app = (AppComponent) getApplicationContext();
        return requiresAuth() && app.getSessionComponent() == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; super gets an empty bundle.
        super.onCreate(new Bundle());
        // On an invalid session setupComponent is skipped and finish is only requested, so
        // subclass onCreate code still runs afterwards and must check the session itself.
        if (isSessionInvalid()) {
            ((AppComponent) getApplicationContext()).logout();
            finish();
        } else {
            setupComponent();
        }
    }

    @Override
    public void onDestroy() {
        // Needs the application object to be a RensaviaApp; isSessionInvalid also needs it to be
        // an AppComponent.
        super.onDestroy();
        ((RensaviaApp) getApplicationContext()).getStorage().release(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run while a
        // listener is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
            backListener.onBackEvent(BackEvent.HARDWARE_BACK_KEY);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button closes the activity directly instead of going through onBackPressed.
        finish();
        return true;
    }

    /**
     * Installs the view with model.toolbarId as the support action bar. Returns null when no
     * action bar results, and callers such as setActionBarTitle accept that null.
     */
    public final ActionBar setupActionBar(BaseActivityModel model) {
        setSupportActionBar(findViewById(model.toolbarId));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        return actionBar;
    }

    public final void setActionBarTitle(String title, ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listener that has been set to null makes toolbar taps do nothing, unlike
                    // setupToolbar, which routes taps to onBackPressed.
                    BackListener backListener = getBackListener(BaseActivity.this);
                    if (backListener != null) {
                        backListener.onBackEvent(BackEvent.TOOLBAR_UP_NAVIGATION_BUTTON);
                    }
                }
            });
        }
    }
}
