package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.os.Handler;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Builds an Input by handing the module's provideInput the five values resolved from the
 * providers. Nothing is cached here, so every get() resolves all providers again and calls the
 * module again.
 */
public final class InputFactory implements Factory<Input> {
    public final SessionServiceModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Handler> handlerProvider;

    public final Provider<SessionModel> sessionModelProvider;

    public final Provider<Api> apiProvider;

    public final Provider<PreferenceStore> configProvider;

    public InputFactory(SessionServiceModule module, Provider<Context> contextProvider,
                                Provider<Handler> handlerProvider, Provider<SessionModel> sessionModelProvider,
                                Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.sessionModelProvider = sessionModelProvider;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
    }

    public static InputFactory create(SessionServiceModule module, Provider<Context> contextProvider,
                                           Provider<Handler> handlerProvider,
                                           Provider<SessionModel> sessionModelProvider,
                                           Provider<Api> apiProvider,
                                           Provider<PreferenceStore> configProvider) {
        return new InputFactory(module, contextProvider, handlerProvider, sessionModelProvider, apiProvider,
                configProvider);
    }

    // Resolves every provider, then builds the instance from the resolved values.
    public static Input provide(SessionServiceModule module, Provider<Context> contextProvider, Provider<Handler> handlerProvider, Provider<SessionModel> sessionModelProvider, Provider<Api> apiProvider, Provider<PreferenceStore> configProvider) {
        return provideInstance(module, contextProvider.get(), handlerProvider.get(), sessionModelProvider.get(), apiProvider.get(), configProvider.get());
    }

    /**
     * Takes values that are already resolved, so a caller that holds them can build an Input
     * without going through the providers.
     */
    public static Input provideInstance(SessionServiceModule module, Context context, Handler handler, SessionModel sessionModel, Api api, PreferenceStore config) {
        Input input = module.provideInput(context, handler, sessionModel, api, config);
        // The module must not return null. A null result is rejected here with this message, so it
        // never reaches whoever asked for the Input.
        Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
        return input;
    }

    @Override
    public Input get() {
        return provide(module, contextProvider, handlerProvider, sessionModelProvider, apiProvider, configProvider);
    }
}
