/*
 * Walks the strings of an UnmodifiableList through the iterator of its backing list, which the
 * constructor gets once via UnmodifiableList.getDelegate.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over an UnmodifiableList: remove throws.
 */
public final class UnmodifiableIterator implements Iterator<String> {
    public final Iterator<String> delegate;

    public UnmodifiableIterator(UnmodifiableList list) {
        this.delegate = UnmodifiableList.getDelegate(list).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        // Throwing here keeps the list read-only through its iterator as well.
        throw new UnsupportedOperationException();
    }
}
