/*
 * Lets a typed HttpRequest subscribe as a listener.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(HttpRequest<T> listener);
}
