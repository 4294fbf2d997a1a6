/*
 * Wraps a map entry so callers see parsed values. The key passes through, and the value, stored as
 * a LazyValue, is parsed on read.
 */
package unnamed;

import java.util.Map;

/**
 * A map entry whose value is a LazyValue: getValue parses it on first read.
 */
public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, Object> entry;

    /**
     * The second argument is not stored.
     */
    public LazyEntry(Map.Entry<K, Object> entry, Object unused) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyValue value = (LazyValue) entry.getValue();
        return value == null ? null : value.getValue();
    }

    @Override
    public Object setValue(Object value) {
        // Returns the previous parsed value, or null if the value was never parsed.
        return ((LazyValue) entry.getValue()).setValue(value);
    }
}
