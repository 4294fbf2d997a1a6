/*
 * Static setters write DestinationsFragment's fields directly. injectActionDispatcher fills the
 * navigator field, not a field named after the method.
 */
package unnamed;

/**
 * Assigns each dependency straight into a field of DestinationsFragment.
 */
public final class RecipientsViewInjector implements MembersInjector<DestinationsFragment> {
    public static void injectPaymentPresenter(DestinationsFragment instance, PaymentPresenter value) {
        instance.presenter = value;
    }

    public static void injectActionDispatcher(DestinationsFragment instance, ActionDispatcher value) {
        instance.navigator = value;
    }
}
