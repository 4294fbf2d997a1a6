/*
 * Builds the tab screen's resume step from the tab activity and a menu controller.
 * invalidateOptionsMenu only schedules the menu to be prepared again, so reloadTabs starts before
 * the new menu is built.
 */
package unnamed;

import se.rensavia.androidapp.views.tab.TabActivity;

/**
 * The tab screen's resume step: the toolbar menu is prepared again from the menu controller, since
 * a screen opened on top may have changed it, and the tabs shown load their data again, since that
 * screen may have added a payment or a card.
 */
public class LifecycleHelper {
    public final TabActivity activity;
    public final MenuController menuController;

    public LifecycleHelper(TabActivity activity, MenuController menuController) {
        this.activity = activity;
        this.menuController = menuController;
    }

    public void onResume() {
        activity.invalidateOptionsMenu();
        activity.reloadTabs();
    }
}
