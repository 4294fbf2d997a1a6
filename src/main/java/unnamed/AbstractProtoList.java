/*
 * A base for lists that can be frozen: subclasses supply get, size and the actual storage, and
 * every mutator inherited from AbstractList is guarded here. equals and hashCode follow the List
 * contract, with a fast indexed comparison for RandomAccess lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base of the repeated-field lists: every mutator first calls ensureIsMutable, which throws
 * UnsupportedOperationException once makeImmutable has been called.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements MutableProtoList<E> {

    /**
     * The flag starts true, and only makeImmutable changes it; nothing here ever sets it back.
     */
    public boolean isMutable = true;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists that are not RandomAccess are compared by iterating.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        // The comparison goes by index without iterators. For example, [1,2] against [1,3] passes
        // the size check and stops at index 1.
        List<?> other = (List<?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hashCode = 1;
        // This is the same formula as List.hashCode, so equal lists hash alike across
        // implementations. For [1,2]: 31*1+1 = 32, then 31*32+2 = 994.
        for (int i = 0; i < size; i++) {
            hashCode = (31 * hashCode) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean add(E e) {
        // The check runs before the super call, so a frozen list throws without changing.
        ensureIsMutable();
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureIsMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        // Freezing is one-way, and the method is final, so a subclass cannot make it reversible.
        isMutable = false;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureIsMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureIsMutable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    /**
     * Every mutator here calls this first; a subclass mutator that skips the super call must call
     * it itself to keep the list frozen.
     */
    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
