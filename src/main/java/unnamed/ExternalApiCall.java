/*
 * Wraps a path and an ApiIdentifier in an ApiCall that does no network work.
 */
package unnamed;

import se.rensavia.androidapp.data.api.ApiIdentifier;

/**
 * A request the app did not make through the Api, such as a page load in BrowserFragment: it names
 * the address and its kind for error reporting, and has nothing to send or cancel.
 */
public class ExternalApiCall<T> implements ApiCall<T> {
    public final String path;
    public final ApiIdentifier identifier;

    public ExternalApiCall(String path, ApiIdentifier identifier) {
        this.path = path;
        this.identifier = identifier;
    }

    /**
     * The callback is never called, so nothing waiting on it gets a result or an error.
     */
    @Override
    public void enqueue(ApiCallback<T> callback) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public ApiIdentifier getIdentifier() {
        return identifier;
    }
}
