/*
 * The default hooks form a chain, so overriding onFailure() alone hears both errors and timeouts.
 */
package unnamed;

/**
 * Answer of an ApiCall. TimeoutCallAdapterFactory calls onSuccess or onError, then onComplete,
 * and onTimeout when no answer came within a second. Callers override the form they need: onError
 * goes on to onFailure(call, error) and then onFailure(), and onTimeout goes to onFailure(), so
 * every form hears of a failed call.
 */
public abstract class ApiCallback<T> {
    public abstract void onSuccess(T result);

    /**
     * Overriding onError or onFailure(call, error) without calling super stops the chain there, so
     * onFailure() is not reached.
     */
    public void onError(ApiCall<T> call, ApiError error) {
        onFailure(call, error);
    }

    public void onFailure(ApiCall<T> call, ApiError error) {
        onFailure();
    }

    public void onFailure() {
    }

    public void onTimeout() {
        onFailure();
    }

    public void onComplete() {
    }

    /** A cancelled call: TimeoutCallAdapterFactory reports nothing for it, so this stays silent. */
    public void onCancel() {
    }
}
