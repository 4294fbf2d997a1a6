/*
 * Delivers a SettableValue's value to its listener.
 */
package unnamed;

/**
 * Receives the value of a SettableValue.
 */
public interface Callback<T> {
    void onValue(T value);
}
