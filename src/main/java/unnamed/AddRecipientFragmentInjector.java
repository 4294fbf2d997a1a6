/*
 * Static setters that write the fragment's presenter, navigator and menu controller fields
 * directly. They do no null checks, and calling one twice replaces the earlier value.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.recipients.add.AddRecipientFragment;

/**
 * Assigns each dependency straight into a field of AddRecipientFragment.
 */
public final class AddRecipientFragmentInjector implements MembersInjector<AddRecipientFragment> {
    public static void injectAddRecipientPresenter(AddRecipientFragment instance, AddRecipientPresenter value) {
        instance.presenter = value;
    }

    /**
     * The ActionDispatcher goes into the field named navigator.
     */
    public static void injectActionDispatcher(AddRecipientFragment instance, ActionDispatcher value) {
        instance.navigator = value;
    }

    public static void injectMenuController(AddRecipientFragment instance, MenuController value) {
        instance.menuController = value;
    }
}
