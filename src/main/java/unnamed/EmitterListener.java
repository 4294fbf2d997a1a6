/*
 * Passes in a ValueEmitter for the implementer to keep; both share the same T.
 */
package unnamed;

/**
 * Implementations are handed a ValueEmitter of the same type T.
 */
public interface EmitterListener<T> {
    void setCallback(ValueEmitter<T> callback);
}
