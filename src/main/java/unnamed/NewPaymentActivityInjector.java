/*
 * Static setters that write straight into the activity's fields. injectMenuController fills the
 * field named menuHandler, so setter and field names differ.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.NewPaymentActivity;

/**
 * Assigns each dependency straight into a field of NewPaymentActivity.
 */
public final class NewPaymentActivityInjector implements MembersInjector<NewPaymentActivity> {
    public static void injectNavigator(NewPaymentActivity instance, PaymentNavigation value) {
        instance.navigator = value;
    }

    public static void injectMenuController(NewPaymentActivity instance, MenuController value) {
        instance.menuHandler = value;
    }
}
