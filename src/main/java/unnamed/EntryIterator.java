/*
 * Wraps a map entry iterator. hasNext and remove pass straight through. next wraps any entry whose
 * value is a LazyValue in a LazyEntry and returns all other entries unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> iterator;

    public EntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        Map.Entry<K, Object> item = this.iterator.next();
        return item.getValue() instanceof LazyValue ? new LazyEntry<>(item, null) : item;
    }

    public final void remove() {
        this.iterator.remove();
    }
}
