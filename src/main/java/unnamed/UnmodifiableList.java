/*
 * A read-only view over a ReadableList. Reads, size, raw access and iteration go to the delegate,
 * and addItem throws. AbstractList's own add, set and remove throw by default and none is
 * overridden here, so those fail too. Changes made through the delegate show through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableList extends AbstractList<String> implements ReadableList, RandomAccess {
    public final ReadableList delegate;

    public UnmodifiableList(ReadableList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List<?> getRawList() {
        return this.delegate.getRawList();
    }

    @Override
    public final ReadableList asReadable() {
        // Returns this view, which is already read-only, instead of wrapping it again.
        return this;
    }

    @Override
    public final void addItem(ByteString item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int elementIndex) {
        return this.delegate.getRaw(elementIndex);
    }

    @Override
    public final String get(int index) {
        return (String) this.delegate.get(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Iterator<String> iterator() {
        // The iterators are built over this view rather than the delegate, so they inherit its
        // read-only rules.
        return new UnmodifiableIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    public static ReadableList getDelegate(UnmodifiableList list) {
        return list.delegate;
    }
}
