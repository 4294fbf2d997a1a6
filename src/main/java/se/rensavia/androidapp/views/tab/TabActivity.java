/*
 * Runs the tab screen, a pager of four layout pages linked to a tab bar, backed by a dependency
 * component. setupComponent builds the component and injects this activity's public fields.
 * onCreate checks injector after super.onCreate and stops before any view is set up if it is null.
 * Each page view is inflated once, injected before every attach and titled from TAB_TITLES, and
 * selecting a page swaps the toolbar menu through menuController. reloadTabs refreshes the tab
 * views now attached to the pager, and onDestroy hands the component back to storage.
 */
package se.rensavia.androidapp.views.tab;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.androidapp.views.settings.SettingsView;

import unnamed.AddActionHandler;
import unnamed.AppComponentProvider;
import unnamed.InjectableActivity;
import unnamed.LayoutPagerAdapter;
import unnamed.LifecycleHelper;
import unnamed.MenuController;
import unnamed.SessionModule;
import unnamed.TabComponent;
import unnamed.ViewComponent;

public class TabActivity extends BaseActivity implements InjectableActivity {

    /**
     * Filled, like the other injected fields below, by injector.inject(this) in setupComponent.
     */
    public MenuController menuController;

    public AddActionHandler addActionHandler;

    public LifecycleHelper lifecycleHelper;

    /**
     * Null until setupComponent runs and again after onDestroy releases it; inject(View) calls it
     * without a null check, so pages must only be attached while it is set.
     */
    public TabComponent injector;

    /** The tab pages in pager order: home, cards, payment history, settings. */
    public static final int[] TAB_PAGES = {R.layout.tab_home, R.layout.tab_cards, R.layout.tab_history, R.layout.tab_settings};
    /**
     * Parallel to TAB_PAGES: the title for position i is TAB_TITLES[i], so both arrays must keep
     * the same length and order.
     */
    public static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_cards, R.string.tab_history, R.string.tab_settings};

    public NoSmoothScrollViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session BaseActivity has finished the screen and built no component.
        if (injector == null) {
            return;
        }
        // The content view has to be set before the findViewById calls below, or they find
        // nothing.
        setContentView(R.layout.activity_tab);
        setSupportActionBar(findViewById(R.id.toolbar));
        pager = findViewById(R.id.tab_pager);
        pager.setAdapter(new LayoutPagerAdapter(TAB_PAGES, getLayoutInflater()) {
            // Each page view is made once and kept, and injected again before every attach, since
            // the tab views drop their presenter when they are detached.
            final View[] pages = new View[TAB_PAGES.length];

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated with attachToRoot false so the view can be added by hand below and
                // reused as the same object on a later attach.
                if (pages[position] == null) {
                    pages[position] = inflater.inflate(pageLayouts[position], container, false);
                }
                // inject dispatches on view type; a page of any other type is added without
                // injection.
                inject(pages[position]);
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position indexes TAB_TITLES directly, e.g. position 1 gives
                // R.string.tab_cards.
                return getString(TAB_TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_bar)).setupWithViewPager(pager);
        // The cards tab's toolbar carries the add item; its tap reaches onOptionsItemSelected.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the cards page gets a menu; every other page passes 0. For example,
                // selecting position 1 (tab_cards) installs menu_cards_add.
                menuController.setMenu(TAB_PAGES[position] == R.layout.tab_cards ? R.menu.menu_cards_add : 0, false, true);
            }
        });
    }

    /** The tab views that are shown load their data (or bind their state) again through their presenters. */
    public void reloadTabs() {
        // Only page views attached to the pager at this moment are children, so pages not attached
        // are skipped; they are injected again on their next attach.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof HomeView) {
                ((HomeView) page).presenter.load();
            } else if (page instanceof PaymentHistoryView) {
                ((PaymentHistoryView) page).presenter.load();
            } else if (page instanceof CardsView) {
                ((CardsView) page).refreshCards();
            } else if (page instanceof SettingsView) {
                // Binds the view's state again, such as the unread count after the messages were read.
                ((SettingsView) page).getPresenter().attachView((SettingsView) page);
            }
        }
    }

    @Override
    public void setupComponent() {
        // The component is built from the application's session component plus a SessionModule
        // bound to this activity, then injects the fields above.
        injector = ViewComponent.builder()
                .componentDependencies(AppComponentProvider.from(getApplicationContext()).getSessionComponent())
                .sessionModule(new SessionModule(this))
                .build();
        injector.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release only when a component was built, and clear the field afterwards so it is never
        // released twice.
        if (injector != null) {
            AppComponentProvider.from(this).getStorage().release(injector);
            injector = null;
        }
    }

    @Override
    public void inject(View view) {
        // The component has one inject overload per view class, so the view is cast to its
        // concrete type first; views of other types are left untouched.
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

        // The add item is handled here, but the call still goes on to super, so the return value
        // always comes from the base class.
        if (item.getItemId() == R.id.add) {
            addActionHandler.onAddClicked();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The result depends on what menuController was last given in onPageSelected.
        return menuController.prepareMenu(getMenuInflater(), menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded only after super.onResume has run.
        lifecycleHelper.onResume();
    }
}
