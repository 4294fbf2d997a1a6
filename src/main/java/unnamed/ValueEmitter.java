package unnamed;

/**
 * Callback type handed to a ResultListener2.
 */
public interface ValueEmitter<T> {
}
