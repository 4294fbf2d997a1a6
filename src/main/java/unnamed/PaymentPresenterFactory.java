/*
 * Each get reads the Api, the SessionModel and the PreferenceStore from their providers and passes
 * them, in that order, to PresenterModule.createCardPresenter. A null result throws with Dagger's
 * message. The providers are read on every get, so each presenter receives whatever they hand out
 * at that time, and create only wraps the constructor.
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
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    public final PresenterModule module;
    public final Provider<Api> apiProvider;
    public final Provider<SessionModel> sessionProvider;
    public final Provider<PreferenceStore> configProvider;

    public PaymentPresenterFactory(PresenterModule module, Provider<Api> apiProvider, Provider<SessionModel> sessionProvider, Provider<PreferenceStore> configProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static PaymentPresenterFactory create(PresenterModule module, Provider<Api> apiProvider, Provider<SessionModel> sessionProvider, Provider<PreferenceStore> configProvider) {
        return new PaymentPresenterFactory(module, apiProvider, sessionProvider, configProvider);
    }

    @Override
    public PaymentPresenter get() {
        return Preconditions.checkNotNull(module.createCardPresenter(apiProvider.get(), sessionProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
