/*
 * Builds the secure payment contract from PresenterModule, reading the Api provider fresh on each
 * request.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class SecurePaymentContractFactory implements Factory<SecurePaymentContract> {
    public final PresenterModule module;
    public final Provider<Api> apiProvider;

    public SecurePaymentContractFactory(PresenterModule module, Provider<Api> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static SecurePaymentContractFactory create(PresenterModule module, Provider<Api> apiProvider) {
        return new SecurePaymentContractFactory(module, apiProvider);
    }

    @Override
    public SecurePaymentContract get() {
        // A null from the module throws NullPointerException with this message instead of passing
        // null on to the caller.
        return Preconditions.checkNotNull(module.createSecurePayment(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
