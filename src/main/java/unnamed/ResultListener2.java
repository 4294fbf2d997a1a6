package unnamed;

/**
 * Implementations are handed a ValueEmitter of the same type T.
 */
public interface ResultListener2<T> {
    void setCallback(ValueEmitter<T> callback);
}
