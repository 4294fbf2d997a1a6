package unnamed;

/**
 * Receives the value of a Future2.
 */
public interface Callback<T> {
    void onValue(T value);
}
