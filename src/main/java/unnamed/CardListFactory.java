/*
 * Builds the session's card list for the dependency graph by delegating to SessionServiceModule.
 * get, provide and provideInstance form a chain: get passes the stored providers to provide,
 * provide resolves them, and provideInstance calls the module and checks its result. The static
 * methods let generated code build a card list without holding a factory instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.os.Handler;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Builds the card list by handing the module's provideCardList the five values resolved from the
 * providers. Nothing is cached here, so every get() resolves all providers again and calls the
 * module again.
 */
public final class CardListFactory implements Factory<CardListContract> {
    /**
     * Kept so get can reach the module's provideCardList on every call.
     */
    public final SessionServiceModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Handler> handlerProvider;

    public final Provider<SessionModel> sessionModelProvider;

    public final Provider<Api> apiProvider;

    /**
     * Named config, but it supplies the PreferenceStore passed last to provideCardList.
     */
    public final Provider<PreferenceStore> configProvider;

    public CardListFactory(SessionServiceModule module, Provider<Context> contextProvider,
                                Provider<Handler> handlerProvider, Provider<SessionModel> sessionModelProvider,
                                Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.sessionModelProvider = sessionModelProvider;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the module and providers; no provider is resolved until get is called.
     */
    public static CardListFactory create(SessionServiceModule module, Provider<Context> contextProvider,
                                           Provider<Handler> handlerProvider,
                                           Provider<SessionModel> sessionModelProvider,
                                           Provider<Api> apiProvider,
                                           Provider<PreferenceStore> configProvider) {
        return new CardListFactory(module, contextProvider, handlerProvider, sessionModelProvider, apiProvider,
                configProvider);
    }

    // Resolves every provider, then builds the instance from the resolved values.
    public static CardListContract provide(SessionServiceModule module, Provider<Context> contextProvider, Provider<Handler> handlerProvider, Provider<SessionModel> sessionModelProvider, Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        // Arguments are evaluated left to right, so the context provider is resolved first and the
        // config provider last, once each per call.
        return provideInstance(module, contextProvider.get(), handlerProvider.get(), sessionModelProvider.get(), apiProvider.get(), configProvider.get());
    }

    /**
     * Takes values that are already resolved, so a caller that holds them can build the card list
     * without going through the providers.
     */
    public static CardListContract provideInstance(SessionServiceModule module, Context context, Handler handler, SessionModel sessionModel, Api api, PreferenceStore config) {
        // The argument order must match provideCardList's parameters, since both Provider types
        // for Handler and Context are passed by position.
        CardListContract cardList = module.provideCardList(context, handler, sessionModel, api, config);
        // The module must not return null. A null result is rejected here with this message, so it
        // never reaches whoever asked for the card list.
        Preconditions.checkNotNull(cardList, "Cannot return null from a non-@Nullable @Provides method");
        return cardList;
    }

    @Override
    public CardListContract get() {
        // Each call can yield a different card list unless the module or the providers return a
        // shared one.
        return provide(module, contextProvider, handlerProvider, sessionModelProvider, apiProvider, configProvider);
    }
}
