/*
 * Wraps one value, fixed when the object is built, so a callback receives it as a single object.
 */
package unnamed;

/**
 * A response handed to a ResponseCallback: its value.
 */
public final class Response<T> {
    public final T value;

    public Response(T value) {
        this.value = value;
    }
}
