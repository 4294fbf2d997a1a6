/*
 * Makes a menu item with a custom action view pass its taps to the owning Activity's or Fragment's
 * onOptionsItemSelected, as a plain option item would. Callers can enable or disable it.
 */
package se.rensavia.androidapp.data.model;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

public class TickMenuItem {
    public MenuItem menuItem;

    public TickMenuItem(final Activity activity, final MenuItem menuItem) {
        this.menuItem = menuItem;
        // A custom action view takes its own clicks, so without this listener a tap would not
        // reach onOptionsItemSelected. The item must already have an action view, because this
        // call dereferences it.
        this.menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onOptionsItemSelected(menuItem);
            }
        });
    }

    /**
     * Same wiring as the Activity constructor, but taps go to the fragment's onOptionsItemSelected
     * instead.
     */
    public TickMenuItem(final Fragment fragment, final MenuItem menuItem) {
        this.menuItem = menuItem;
        this.menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onOptionsItemSelected(menuItem);
            }
        });
    }

    public void setNextMenuItemDisable(){
        menuItem.setEnabled(false);
    }

    public void setNextMenuItemEnable(){
        menuItem.setEnabled(true);
    }
}
