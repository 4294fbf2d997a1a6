/*
 * Each get reads an Api from its provider and passes it to PresenterModule.createPaymentService,
 * whose result serves as the PreCompletionPresenter. A null result throws with Dagger's message,
 * and create only wraps the constructor.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class PreCompletionPresenterFactory implements Factory<PreCompletionPresenter> {
    public final PresenterModule module;
    public final Provider<Api> apiProvider;

    public PreCompletionPresenterFactory(PresenterModule module, Provider<Api> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static PreCompletionPresenterFactory create(PresenterModule module, Provider<Api> apiProvider) {
        return new PreCompletionPresenterFactory(module, apiProvider);
    }

    @Override
    public PreCompletionPresenter get() {
        return Preconditions.checkNotNull(module.createPaymentService(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
