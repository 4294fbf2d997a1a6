/*
 * Untyped: both inputs and the result are plain Object, so callers cast.
 */
package unnamed;

/**
 * Combines two values into one.
 */
public interface BinaryOperator {
    Object apply(Object x, Object y);
}
