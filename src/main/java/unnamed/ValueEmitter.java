package unnamed;

/**
 * Callback type handed to an EmitterListener.
 */
public interface ValueEmitter<T> {
}
