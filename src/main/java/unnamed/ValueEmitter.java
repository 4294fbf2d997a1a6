package unnamed;

/**
 * Callback type handed to a EmitterListener.
 */
public interface ValueEmitter<T> {
}
