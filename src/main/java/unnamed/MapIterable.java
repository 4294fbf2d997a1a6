/*
 * Iterable over a SortedArrayMap whose iterator() returns a new MapIterator on each call.
 */
package unnamed;

import java.util.Iterator;

public final class MapIterable extends MapIterableBase {
    public final SortedArrayMap map;

    public MapIterable(SortedArrayMap map) {
        super(map, null);
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, null);
    }
}
