/*
 * Builds the Retrofit client from RetrofitFactory's base URL and main-thread executor, then builds
 * the Api proxy on a given Retrofit, such as the one provideRetrofit returns.
 */
package unnamed;

import retrofit2.Retrofit;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * Provides the Retrofit client of the Rensavia API (RetrofitFactory: Gson with the models' wire
 * names, TimeoutCallAdapterFactory, callbacks on the main thread) at the base URL of the setting,
 * and the Api on it.
 */
public class ApiModule {
    public Retrofit provideRetrofit() {
        return RetrofitFactory.retrofit(RetrofitFactory.baseUrl(), RetrofitFactory.mainThreadExecutor());
    }

    public Api provideApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }
}
