/*
 * Presents a SortedArrayMap's backing entry list as a Set. It walks the list by index from 0
 * upward and takes its size from the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a SortedArrayMap in ascending key order; removing through the iterator writes
 * to the map.
 */
public class MapIterableBase extends AbstractSet {
    public final SortedArrayMap owner;

    /**
     * The second argument is ignored; only the owner is stored.
     */
    public MapIterableBase(SortedArrayMap owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Map.Entry>() {
            int next = 0;

            @Override
            public boolean hasNext() {
                return next < owner.entries.size();
            }

            @Override
            public Map.Entry next() {
                return owner.entries.get(next++);
            }

            @Override
            public void remove() {
                // Calls SortedArrayMap.checkMutable before the list is touched, so the map gets
                // its say before anything is removed.
                SortedArrayMap.checkMutable(owner);
                // Decrements before removing, so the next call to next() returns the element that
                // shifted into the freed slot. For example, after reading index 2, the entry at
                // index 2 is removed and next is 2 again.
                owner.entries.remove(--next);
            }
        };
    }

    @Override
    public int size() {
        return owner.size();
    }
}
