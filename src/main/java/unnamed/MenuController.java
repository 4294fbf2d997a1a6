package unnamed;

import android.view.Menu;
import android.view.MenuInflater;

/**
 * The toolbar menu of the screen that is showing. A view sets its menu when it attaches; the
 * activity's onPrepareOptionsMenu fills the menu from it. Some callers use other names for the same
 * two calls (inflateMenu for both, setupMenu/showMenu), which are joined here.
 */
public interface MenuController {
    /**
     * The view's menu: its resource (0 for none), who receives the taps, whether the toolbar shows
     * the up arrow, and whether it keeps the title.
     */
    void showMenu(int menuResId, MenuItemListener listener, boolean showUp, boolean showTitle);

    /** Fills the options menu; returns whether it is shown. */
    boolean prepareMenu(MenuInflater inflater, Menu menu);

    /** A view without a menu attached: clears it. */
    void attach();

    void setTitle(String title);

    default void setupMenu(int menuResId, MenuItemListener listener, boolean showUp, boolean showTitle) {
        showMenu(menuResId, listener, showUp, showTitle);
    }

    default void inflateMenu(int menuResId, MenuItemListener listener, boolean showUp, boolean showTitle) {
        showMenu(menuResId, listener, showUp, showTitle);
    }

    default boolean inflateMenu(MenuInflater inflater, Menu menu) {
        return prepareMenu(inflater, menu);
    }

    /** A menu whose taps are left to the activity's onOptionsItemSelected. */
    default void setMenu(int menuResId, boolean showUp, boolean showTitle) {
        showMenu(menuResId, null, showUp, showTitle);
    }

    /** The menu while visible, else none; its taps go to the listener. */
    default void setMenuWithListener(int menuResId, MenuItemListener listener, boolean visible, boolean showUp) {
        showMenu(visible ? menuResId : 0, listener, showUp, true);
    }
}
