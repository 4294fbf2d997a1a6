/*
 * Receives the tapped item's id; MenuControllerImpl then reports the tap as handled.
 */
package unnamed;

/**
 * Receives the id of a tapped toolbar menu item that a MenuController set up.
 */
public interface MenuItemListener {
    void onMenuItemSelected(int id);
}
