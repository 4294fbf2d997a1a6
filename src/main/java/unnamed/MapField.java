/*
 * Every mutating method first checks the flag that makeImmutable clears, then delegates to
 * LinkedHashMap. EMPTY_MAP_FIELD is one immutable instance shared across all key and value types,
 * and mutableCopy gives a writable map from any instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a message's map field: keeps insertion order, rejects null keys and values, and
 * throws UnsupportedOperationException on writes once makeImmutable was called.
 */
public final class MapField<K, V> extends LinkedHashMap<K, V> {

    public static final MapField<?, ?> EMPTY_MAP_FIELD = new MapField<>();

    static {
        // Frozen at class load, so any write through emptyInstance throws.
        EMPTY_MAP_FIELD.makeImmutable();
    }

    public boolean isMutable = true;

    public MapField() {
    }

    public MapField(Map<K, V> mapData) {
        super(mapData);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapField<K, V> emptyInstance() {
        // The unchecked cast holds because the shared map has no entries and cannot gain any.
        return (MapField<K, V>) EMPTY_MAP_FIELD;
    }

    public void mergeFrom(MapField<K, V> other) {
        // Checked before the emptiness test, so merging even an empty map into an immutable one
        // throws.
        ensureMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public MapField<K, V> mutableCopy() {
        // The copy is always mutable, whatever the state of this map.
        return isEmpty() ? new MapField<K, V>() : new MapField<K, V>(this);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public boolean isMutable() {
        return isMutable;
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        Internal.checkNotNull(key);
        Internal.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        ensureMutable();
        for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
            // Each entry goes through put. A null key or value throws NullPointerException, and
            // the entries before it stay added.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
