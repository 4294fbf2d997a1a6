/*
 * Receives a typed Response together with an ErrorCallback.
 */
package unnamed;

public interface ResponseCallback<T> {
    void onResponse(Response<T> response, ErrorCallback errorCallback);
}
