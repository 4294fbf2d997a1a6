/*
 * Static setters that assign TabActivity's injected fields directly. The private constructor keeps
 * the class from being instantiated, and no value is checked for null.
 */
package unnamed;

import se.rensavia.androidapp.views.tab.TabActivity;

public final class TabActivityInjector {
    private TabActivityInjector() {
    }

    public static void injectLifecycleHelper(TabActivity instance, LifecycleHelper lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectMenuController(TabActivity instance, MenuController menuController) {
        instance.menuController = menuController;
    }

    public static void injectAddActionHandler(TabActivity instance, AddActionHandler addActionHandler) {
        instance.addActionHandler = addActionHandler;
    }
}
