/*
 * Iterates a SortedArrayMap's entry list backward by index, starting one past the last element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a SortedArrayMap's entries from the largest key down.
 */
public final class MapIterator implements Iterator<Map.Entry> {
    public final SortedArrayMap owner;
    /**
     * The index of the last entry returned; 0 means exhausted.
     */
    public int position;

    public MapIterator(SortedArrayMap owner, Object unused) {
        this.owner = owner;
        // Starts at size so that the first next() reads index size-1. With three entries it
        // returns indexes 2, 1 and 0.
        this.position = owner.entries.size();
    }

    @Override
    public boolean hasNext() {
        return position > 0;
    }

    /**
     * Does not override remove, so the Iterator default throws UnsupportedOperationException.
     */
    @Override
    public Map.Entry next() {
        if (position <= 0) {
            throw new NoSuchElementException();
        }
        return owner.entries.get(--position);
    }
}
