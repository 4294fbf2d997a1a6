/*
 * Delivers a load's result, or the exception that ended it.
 */
package unnamed;

/**
 * The answer of a CardStore load.
 */
public interface LoadCallback<T> {
    void onSuccess(T value);

    void onFailure(Exception ex);
}
