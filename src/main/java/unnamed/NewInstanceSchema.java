/*
 * Takes the default instance as an untyped Object and returns the new message the same way.
 */
package unnamed;

/**
 * Makes new mutable messages from a message type's default instance.
 */
public interface NewInstanceSchema {
    Object newInstance(Object defaultInstance);
}
