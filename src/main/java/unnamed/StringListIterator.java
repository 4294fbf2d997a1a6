/*
 * Read-only ListIterator over the list behind an UnmodifiableList, starting at a given index.
 * Navigation calls go to the backing iterator. add, remove and set always throw
 * UnsupportedOperationException, so the backing list cannot change through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

  public final int startIndex;
  public final UnmodifiableList owner;
  public ListIterator<String> delegate;

  public StringListIterator(UnmodifiableList listView, int i) {
    this.owner = listView;
    this.startIndex = i;
    // The backing iterator starts so that the first next call returns element i. i may range from
    // 0 to the list's size; any other value makes listIterator throw IndexOutOfBoundsException.
    this.delegate = UnmodifiableList.getDelegate(listView).listIterator(i);
  }

  @Override
  public final void add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  @Override
  public final Object next() {
    return this.delegate.next();
  }

  @Override
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override
  public final Object previous() {
    return this.delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }
}
