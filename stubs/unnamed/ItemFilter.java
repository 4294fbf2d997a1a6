// Stand-in for Play services' Predicate as the ads web view uses it to pick listeners.
package unnamed;

public interface ItemFilter<T> {
    boolean apply(T item);
}
