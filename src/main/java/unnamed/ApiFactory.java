/*
 * Dagger factory that builds the Api on each get() call. It pulls a Retrofit instance from its
 * provider and passes it to the module's provideApi.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import se.rensavia.androidapp.data.api.Api;

public final class ApiFactory implements Factory<Api> {
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiFactory(module, retrofitProvider);
    }

    public static Api provideApiFromProvider(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return provideApi(module, retrofitProvider.get());
    }

    public static Api provideApi(ApiModule module, Retrofit retrofit) {
        Api api = module.provideApi(retrofit);
        // A null from the module throws a NullPointerException carrying this message.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public Api get() {
        // This factory keeps no instance, so any reuse depends on the module and the provider.
        return provideApiFromProvider(module, retrofitProvider);
    }
}
