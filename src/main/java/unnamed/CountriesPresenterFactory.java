/*
 * Provides the invoice countries presenter by passing the card list, Api and PreferenceStore to
 * PresenterModule.createInvoicePresenter.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached here; each get() asks the module for a new one.
 */
public final class CountriesPresenterFactory implements Factory<InvoiceCountriesPresenter> {
    /**
     * Only createInvoicePresenter is called on it.
     */
    public final PresenterModule module;
    public final Provider<CardListContract> cardListProvider;
    public final Provider<Api> apiProvider;
    public final Provider<PreferenceStore> configProvider;

    public CountriesPresenterFactory(PresenterModule module, Provider<CardListContract> cardListProvider, Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        this.module = module;
        this.cardListProvider = cardListProvider;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
    }

    /**
     * Stores the module and providers without resolving any of them yet.
     */
    public static CountriesPresenterFactory create(PresenterModule module, Provider<CardListContract> cardListProvider, Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        return new CountriesPresenterFactory(module, cardListProvider, apiProvider, configProvider);
    }

    @Override
    public InvoiceCountriesPresenter get() {
        // The three providers are resolved in argument order on every call, and a null from the
        // module throws here with that message instead of reaching the caller.
        return Preconditions.checkNotNull(module.createInvoicePresenter(cardListProvider.get(), apiProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
