/*
 * Callers enqueue a callback to start the request and cancel it when the screen goes. They can
 * also read its path and identifier.
 */
package unnamed;

import se.rensavia.androidapp.data.api.ApiIdentifier;

/**
 * A request of the Api: Retrofit builds it through TimeoutCallAdapterFactory, and its answer
 * reaches the ApiCallback on the main thread.
 */
public interface ApiCall<T> {
    void enqueue(ApiCallback<T> callback);

    void cancel();

    String getPath();

    ApiIdentifier getIdentifier();
}
