/*
 * Stores entries in ascending key order in one ArrayList. Lookups are binary searches, while
 * inserts and removals shift later entries. put and remove go through checkMutable, so
 * makeImmutable freezes the map in place. Keys must be mutually Comparable. entrySet and
 * descendingEntrySet give ascending and descending views through MapIterableBase and MapIterable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map kept as a list of ComparableEntry sorted by key, found by binary search. After
 * makeImmutable every write, including ComparableEntry.setValue, throws
 * UnsupportedOperationException.
 */
public class SortedArrayMap extends AbstractMap<Comparable, Object> {

    /**
     * Kept sorted by key with no duplicate keys; each new key is inserted at its binary-search
     * insertion point.
     */
    public final List<ComparableEntry> entries = new ArrayList<>();
    /**
     * No method sets this back to false, so freezing is permanent.
     */
    public boolean isImmutable;

    public static void checkMutable(SortedArrayMap map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isImmutable = true;
    }

    /** The index of key, or -(insertion point) - 1 when absent. */
    public int binarySearch(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without overflowing into a negative index.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Example: with keys 2, 5 and 9, searching for 7 ends with low 2 and returns -3.
        return -(low + 1);
    }

    @Override
    public Object get(Object key) {
        // A key that is not Comparable throws ClassCastException here instead of returning null.
        int index = binarySearch((Comparable) key);
        return index >= 0 ? entries.get(index).getValue() : null;
    }

    @Override
    public Object put(Comparable key, Object value) {
        checkMutable(this);
        int index = binarySearch(key);
        if (index >= 0) {
            // An existing key keeps its position; only the value is replaced, and the old one is
            // returned.
            return entries.get(index).setValue(value);
        }
        // Example: index -3 gives -(-3 + 1) = 2, so 7 goes between 5 and 9 and 9 shifts right.
        entries.add(-(index + 1), new ComparableEntry(this, key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable(this);
        int index = binarySearch((Comparable) key);
        // A missing key returns null, the same as a key mapped to null.
        return index >= 0 ? entries.remove(index).getValue() : null;
    }

    @Override
    public Set<Map.Entry<Comparable, Object>> entrySet() {
        return new MapIterableBase(this, null);
    }

    /** Entries from the largest key down. */
    public Set<Map.Entry<Comparable, Object>> descendingEntrySet() {
        return new MapIterable(this);
    }

    public List<ComparableEntry> getEntries() {
        // Callers see the live entries but cannot add or remove through this list.
        return Collections.unmodifiableList(entries);
    }
}
