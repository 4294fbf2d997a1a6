/*
 * Supplies the PaymentPresenter: each get() reads the Api and SessionModel providers and passes
 * them to PresenterModule.createTransactionsPresenter, throwing NullPointerException with a fixed
 * message if the module returns null.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class TransactionsPresenterFactory implements Factory<PaymentPresenter> {
    public final PresenterModule module;
    public final Provider<Api> apiProvider;
    public final Provider<SessionModel> sessionProvider;

    public TransactionsPresenterFactory(PresenterModule module, Provider<Api> apiProvider, Provider<SessionModel> sessionProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Only stores the providers without calling them, so nothing is resolved until get().
     */
    public static TransactionsPresenterFactory create(PresenterModule module, Provider<Api> apiProvider, Provider<SessionModel> sessionProvider) {
        return new TransactionsPresenterFactory(module, apiProvider, sessionProvider);
    }

    @Override
    public PaymentPresenter get() {
        return Preconditions.checkNotNull(module.createTransactionsPresenter(apiProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
