package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tab screen's resume step: the toolbar menu is prepared again from the menu controller, since
 * a screen opened on top may have changed it.
 */
public class LifecycleHelper {
    public final AppCompatActivity activity;
    public final MenuController menuController;

    public LifecycleHelper(AppCompatActivity activity, MenuController menuController) {
        this.activity = activity;
        this.menuController = menuController;
    }

    public void onResume() {
        activity.invalidateOptionsMenu();
    }
}
