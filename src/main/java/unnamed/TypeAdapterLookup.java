/*
 * Lookup that pairs supports(type) with getAdapter(type) for a given Class.
 */
package unnamed;

public interface TypeAdapterLookup {
    boolean supports(Class<?> type);

    TypeAdapter getAdapter(Class<?> type);
}
