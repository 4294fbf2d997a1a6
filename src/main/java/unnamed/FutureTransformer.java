/*
 * apply may throw any Exception; what happens to it is decided by the code that runs the
 * transformer.
 */
package unnamed;

/**
 * Turns the value of a finished future into the value of the next one.
 */
public interface FutureTransformer<I, O> {
    O apply(I input) throws Exception;
}
