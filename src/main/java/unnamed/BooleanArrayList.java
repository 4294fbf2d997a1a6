/*
 * Growable list of primitive booleans kept unboxed in a backing array plus a separate element
 * count. Inserts and appends go through addBoolean, which shifts in place when spare capacity
 * remains and otherwise grows the array by about half. Removals shift the tail down. Each mutator
 * first calls ensureIsMutable, and structural changes bump modCount. The boxed List methods (add,
 * set, get, remove) convert to and from Boolean over the same array. Index checks compare against
 * size, not the array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements MutableProtoList, ProtoListMarker, RandomAccess {

    /**
     * Only indexes below size hold list elements; slots from size up to array.length are spare
     * capacity.
     */
    public boolean[] array;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    public BooleanArrayList() {
        // Starts with room for 10 elements and holds none.
        this(new boolean[10], 0);
    }

    /**
     * The given array becomes the backing store by reference, and its first size slots are taken
     * as the contents, so size must not exceed array.length.
     */
    public BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }


    /**
     * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
     */
    public final void addBoolean(boolean value) {
        addBoolean(size, value);
    }

    /**
     * Index may equal size, which appends. Example of growth: a full array of length 10 grows to
     * 10*3/2+1 = 16; inserting at 4 copies slots 0..3 unchanged, moves 4..9 to 5..10, and then
     * writes slot 4. The +1 lets an empty zero-length array grow to length 1.
     */
    public final void addBoolean(int i, boolean value) {
        ensureIsMutable();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            // Resize to 1.5x the size
            boolean[] newArray = new boolean[((size * 3) / 2) + 1];

            // Copy over prefix up to i
            System.arraycopy(array, 0, newArray, 0, i);

            // Copy over suffix starting at i+1
            System.arraycopy(array, i, newArray, i + 1, size - i);
            array = newArray;
        }

        // Both branches leave slot i free, so the value is written only after the shift or copy.
        array[i] = value;
        size++;
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        // Read before the shift, which overwrites this slot.
        boolean value = array[index];
        // Removing the last element needs no shift; decrementing size alone drops it.
        if (index < size - 1) {
            // Shift everything down.
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing throws NullPointerException for a null element and ClassCastException for a
        // non-Boolean one.
        addBoolean(index, (boolean) (Boolean) element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Internal.checkNotNull(collection);

        // We specialize when adding another BooleanArrayList to avoid boxing elements.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }

        BooleanArrayList list = (BooleanArrayList) collection;
        // An empty argument changes nothing, leaves modCount as it is and reports false.
        if (list.size == 0) {
            return false;
        }

        // Remaining room before int overflow; for example with size = Integer.MAX_VALUE - 5,
        // adding 6 elements would wrap the sum negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // Grows to exactly newSize, with no spare room, unlike the 1.5x growth in addBoolean.
        if (newSize > array.length) {
            array = Arrays.copyOf(array, newSize);
        }

        // Copies only the other list's first list.size slots, not its spare capacity.
        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            // Other lists are compared by the superclass.
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        if (size != other.size) {
            return false;
        }

        // Only the first size slots are compared, so two lists with different capacities but the
        // same elements are equal.
        boolean[] arr = other.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each element's hashBoolean into a running value that starts at 1 and is multiplied
        // by 31 each step; spare capacity is excluded, which matches equals.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + Internal.hashBoolean(array[i]);
        }
        return result;
    }

    @Override
    public final boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // array[i] is boxed for the comparison, so a non-Boolean never matches; only the first
            // match is removed.
            if (o.equals(array[i])) {
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // fromIndex is inclusive and toIndex exclusive; example: size 6, removeRange(1, 3) moves
        // slots 3..5 down to 1..3 and leaves size 4.
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxed before the mutability check, so a null or non-Boolean element fails first.
        boolean value = (boolean) (Boolean) element;
        ensureIsMutable();
        checkIndex(index);
        boolean previousValue = array[index];
        // Overwriting a slot is not structural, so modCount is left unchanged.
        array[index] = value;
        return Boolean.valueOf(previousValue);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        // The primitive is autoboxed to Boolean on return.
        return array[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public final String makeOutOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity must hold every current element; Arrays.copyOf pads the new array with
        // false, and the copy does not share this list's array.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
    }

    static {
        new BooleanArrayList().makeImmutable();
    }
}
