package unnamed;

/**
 * Answer of a CardStore load.
 */
public interface LoadCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception ex);
}
