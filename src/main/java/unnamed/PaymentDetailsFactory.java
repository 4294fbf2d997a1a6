/*
 * Builds PaymentDetails through the module and throws, with Dagger's message, if the module
 * returns null.
 */
package unnamed;

public final class PaymentDetailsFactory {
    public static PaymentDetails create(PaymentFragmentModule module, Prefs prefs) {
        return dagger.internal.Preconditions.checkNotNull(module.createPaymentDetails(prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
