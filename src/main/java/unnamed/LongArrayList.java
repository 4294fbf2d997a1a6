/*
 * A growable list of primitive longs backed by an array, exposed through the boxed List interface.
 * Live elements occupy array[0..size), and slots past size are spare capacity. Every mutator calls
 * ensureIsMutable first, so a list marked immutable rejects changes. add and set unbox their
 * argument to long, so a non-Long throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements MutableProtoList, ProtoListMarker, RandomAccess {

    /**
     * Its length is the capacity and may exceed size. The constructor stores the caller's array
     * without copying it.
     */
    public long[] array;

    public int size;

    static {
        new LongArrayList(new long[0], 0).makeImmutable();
    }

    public LongArrayList()
    {
        // Starts with room for ten elements before the first growth.
        this(new long[10], 0);
    }

    /**
     * Uses the given array directly; size must not exceed its length.
     */
    public LongArrayList(long[] array, final int size)
    {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object element)
    {
        addLong(((Long) element).longValue());
        return true;
    }

    public final void addLong(long element)
    {
        ensureIsMutable();
        final int size = this.size;
        final long[] array = this.array;

        if (size == array.length)
        {
            // Grows by half plus one: a full list of 10 moves to 16, and one of 0 moves to 1, so
            // growth also works from an empty array.
            final long[] newArray = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, size);

            this.array = newArray;
        }

        // Writes through this.array, which may just have been replaced, then increments size.
        this.array[this.size++] = element;
    }

    @Override
    public final void add(int index, Object element)
    {
        long value = (Long) element;
        ensureIsMutable();

        // index may equal size, which appends.
        if (index < 0 || index > this.size)
            throw new IndexOutOfBoundsException(indexMessage(index));

        final int size = this.size;
        final long[] array = this.array;

        // With spare room the tail shifts right in place, e.g. inserting at 1 in [1,2,3] moves 2
        // and 3 up one slot. When the array is full, the prefix and tail are copied into a larger
        // array, leaving a gap at index.
        if (size < array.length)
            System.arraycopy(array, index, array, index + 1, size - index);
        else
        {
            // Grow the array to 1.5x the element count
            final long[] newArray = new long[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);

            this.array = newArray;
        }

        this.array[index] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        ensureIsMutable();

        // Checked before the type test, so a null collection fails here.
        Internal.checkNotNull(collection); // fail fast

        if (!(collection instanceof LongArrayList))
        {
            return super.addAll(collection);
        }

        final LongArrayList list = (LongArrayList) collection;
        if (list.size == 0)
            return false;

        final int size = this.size;
        final int growth = list.size;

        // Guards against int overflow of size + growth, which would wrap to a negative length.
        if (Integer.MAX_VALUE - size < growth)
            throw new OutOfMemoryError();

        final int extent = size + growth;
        final long[] array = this.array;
        // Grows to exactly the needed length, not by the 1.5x rule, so the next single add grows
        // again.
        if (extent > array.length) {
            this.array = Arrays.copyOf(array, extent);
        }

        // Copies only the other list's live values, not its spare capacity.
        System.arraycopy(list.array, 0, this.array, this.size, list.size);
        this.size = extent;
        this.modCount++;
        return true;
    }


    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof LongArrayList))
            return super.equals(o);

        final LongArrayList that = (LongArrayList) o;
        if (this.size != that.size)
            return false;

        final long[] left = this.array;
        final long[] right = that.array;

        // Only the live range is compared, so lists with different capacities can be equal.
        for (int index = 0; index < this.size; index++)
            if (left[index] != right[index])
                return false;

        return true;
    }



    @Override
    public final Object get(int index)
    {
        return getLong(index);
    }

    public final long getLong(int index)
    {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode()
    {
        int hash = 1;
        // Folds each live element with the 31-multiplier pattern also used by List.hashCode,
        // hashing each long through Internal.hashLong.
        for (int index = 0; index < this.size; index++)
        {
            long element = this.array[index];
            hash = (hash * 31) + Internal.hashLong(element);
        }
        return hash;
    }

    public final void checkIndex(int index)
    {
        // Valid indexes run from 0 to size - 1; an empty list rejects every index.
        if (index < 0 || index >= this.size)
            throw new IndexOutOfBoundsException(indexMessage(index));
    }

    public final String indexMessage(int index)
    {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final boolean remove(Object element)
    {
        ensureIsMutable();

        for (int index = 0; index < this.size; index++)
        {
            // The long is autoboxed to Long, so only a Long argument can match; an Integer of the
            // same value does not. Only the first match is removed.
            if (element.equals(this.array[index]))
            {
                final long[] array = this.array;
                System.arraycopy(array, index + 1, array, index, this.size - index - 1);
                this.size--;
                this.modCount++;

                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex)
    {
        ensureIsMutable();

        if (toIndex < fromIndex)
            throw new IndexOutOfBoundsException("toIndex < fromIndex");

        final long[] array = this.array;
        // Moves the elements from toIndex on down to fromIndex, e.g. [a,b,c,d,e] with 1 and 3
        // becomes [a,d,e]. Stale slots past the new size are left in place.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);

        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element)
    {
        long value = (Long) element;
        ensureIsMutable();
        checkIndex(index);

        final long[] array = this.array;

        // Returns the replaced value boxed; size and modCount are unchanged.
        final long result = array[index];
        array[index] = value;

        return result;
    }

    @Override
    public final int size()
    {
        return this.size;
    }

    @Override
    public final Object remove(int index)
    {
        ensureIsMutable();

        checkIndex(index);

        final long[] array = this.array;
        final long result = array[index];

        final int size = this.size;
        // Removing the last element needs no shift.
        if (index < size - 1)
            System.arraycopy(array, index + 1, array, index, size - index - 1);

        this.size--;
        this.modCount++;

        return result;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity)
    {
        if (capacity < this.size)
            throw new IllegalArgumentException();

        // The copy must hold every live element. Arrays.copyOf fills the extra capacity with
        // zeros, and the new list does not share the old array.
        return new LongArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

}
