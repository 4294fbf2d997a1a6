/*
 * Static setters for NewPaymentView's fields whose names differ from the fields they fill:
 * injectCardList sets presenter, and injectActionDispatcher sets eventObserver.
 */
package unnamed;

import se.rensavia.androidapp.views.payment.NewPaymentView;

/**
 * Assigns each dependency straight into a field of NewPaymentView.
 */
public final class NewPaymentViewInjector implements MembersInjector<NewPaymentView> {
    public static void injectCardList(NewPaymentView instance, CardListContract value) {
        instance.presenter = value;
    }

    public static void injectActionDispatcher(NewPaymentView instance, ActionDispatcher value) {
        instance.eventObserver = value;
    }

    public static void injectMenuController(NewPaymentView instance, MenuController value) {
        instance.menuController = value;
    }
}
