/*
 * Lets AccountActivity ask its component to fill its injected fields.
 */
package unnamed;

import se.rensavia.androidapp.views.account.AccountActivity;

/**
 * The account screen's component (AccountComponent) as its activity sees it.
 */
public interface ActivityInjector {
    void inject(AccountActivity activity);
}
