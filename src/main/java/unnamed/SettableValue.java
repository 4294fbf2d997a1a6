/*
 * A single-assignment value whose outcome is delivered to registered success or cancel callbacks.
 */
package unnamed;

/**
 * A value that is set once, or cancelled, with callbacks for either outcome.
 */
public interface SettableValue<T> {
    void addCallbacks(Callback<T> success, CancelListener cancel);

    void setValue(T value);
}
