/*
 * Holds the menu resource and listener last given to showMenu and applies the up-arrow and title
 * flags at once. It then invalidates the options menu, so the activity's prepare pass calls
 * prepareMenu, which rebuilds the menu and wires each item to the stored listener.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * MenuController of one activity. Taps on the inflated items go straight to the listener, so the
 * activity needs no onOptionsItemSelected of its own for them.
 */
public class MenuControllerImpl implements MenuController {
    public final AppCompatActivity activity;
    /**
     * Overwritten on every showMenu call; prepareMenu reads whatever value is current when the
     * menu is rebuilt.
     */
    public int menuResId;
    public MenuItemListener listener;

    public MenuControllerImpl(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showMenu(int menuResId, MenuItemListener listener, boolean showUp, boolean showTitle) {
        this.menuResId = menuResId;
        this.listener = listener;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showUp);
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
        // Makes the platform rebuild the options menu, and that rebuild is where prepareMenu reads
        // the fields just set.
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean prepareMenu(MenuInflater inflater, Menu menu) {
        // Clears first so no items from the previous screen remain; resource 0 then leaves the
        // menu empty and returns false.
        menu.clear();
        if (menuResId == 0) {
            return false;
        }
        inflater.inflate(menuResId, menu);
        for (int i = 0; i < menu.size(); i++) {
            // The listener field is read at tap time, not captured here. A later showMenu that
            // changes the listener redirects taps even before the menu is rebuilt.
            menu.getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Without a listener the tap goes on to the activity's onOptionsItemSelected.
                    if (listener != null) {
                        listener.onMenuItemSelected(item.getItemId());
                        return true;
                    }
                    return false;
                }
            });
        }
        return true;
    }

    @Override
    public void attach() {
        // Resource 0 with no listener, hiding the up arrow but keeping the title.
        showMenu(0, null, false, true);
    }

    @Override
    public void setNavIcon(BaseFragment.NavIcon icon) {
        // Clears the items of the view before; a view with items of its own sets them after.
        setMenuResource(0);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Resource 0 for any icon other than CLOSE makes the action bar use its default up
            // indicator.
            actionBar.setHomeAsUpIndicator(icon == BaseFragment.NavIcon.CLOSE ? android.R.drawable.ic_menu_close_clear_cancel : 0);
        }
    }

    @Override
    public void setTitle(String title) {
        // Through the Activity's title, the same path the fragments' titles take.
        activity.setTitle(title);
    }
}
