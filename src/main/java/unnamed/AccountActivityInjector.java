/*
 * Static helpers that store the session, the menu controller and the presenter in
 * AccountActivity's public fields. They check nothing and need no particular order, so each can be
 * called on its own.
 */
package unnamed;

import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.account.AccountActivity;

/**
 * Sets AccountActivity's injected fields, one per method.
 */
public final class AccountActivityInjector implements MembersInjector<AccountActivity> {
    public static void injectSessionModel(AccountActivity instance, SessionModel session) {
        instance.session = session;
    }

    public static void injectMenuController(AccountActivity instance, MenuController screenMenu) {
        instance.screenMenu = screenMenu;
    }

    public static void injectTaskController(AccountActivity instance, TaskController presenter) {
        instance.presenter = presenter;
    }
}
