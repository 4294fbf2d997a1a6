package se.rensavia.androidapp.views.tab;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.apptentive.android.sdk.R;

import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.androidapp.views.settings.SettingsView;

import unnamed.AddActionHandler;
import unnamed.AppComponentProvider;
import unnamed.InjectableActivity;
import unnamed.LifecycleHelper;
import unnamed.MenuController;
import unnamed.SessionModule;
import unnamed.TabComponent;
import unnamed.ViewComponent;

/**
 * Hosts the tab views and builds the dependency component that injects both this activity and the
 * tab views.
 */
public class TabActivity extends BaseActivity implements InjectableActivity {

    public MenuController menuController;

    public AddActionHandler addActionHandler;

    public LifecycleHelper lifecycleHelper;

    public TabComponent injector;

    @Override
    public void setupComponent() {
        // The component must exist before inject(View) runs, since that method dereferences it
        // without a null check.
        injector = ViewComponent.builder()
                .appComponent(AppComponentProvider.from(getApplicationContext()).getAppComponent())
                .sessionModule(new SessionModule(this))
                .build();
        injector.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second destroy, or a destroy without setupComponent, from
        // releasing the component twice.
        if (injector != null) {
            AppComponentProvider.from(this).getStorage().release(injector);
            injector = null;
        }
    }

    @Override
    public void inject(View view) {
        // The component has one inject overload per concrete view type, so the view is cast before
        // the call. Views of any other type are left uninjected.
        if (view instanceof HomeView) {
            injector.inject((HomeView) view);
        } else if (view instanceof CardsView) {
            injector.inject((CardsView) view);
        } else if (view instanceof PaymentHistoryView) {
            injector.inject((PaymentHistoryView) view);
        } else if (view instanceof SettingsView) {
            injector.inject((SettingsView) view);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The add action does not consume the event. The result from the superclass is still
        // returned.
        if (item.getItemId() == R.id.add) {
            addActionHandler.onAddClicked();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return menuController.prepareMenu(getMenuInflater(), menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.onResume();
    }
}
