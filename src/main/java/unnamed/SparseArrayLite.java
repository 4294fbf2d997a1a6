/*
 * Maps int keys to FieldEntry values in two parallel arrays kept sorted by key, so lookups are
 * binary searches and inserts shift the tail. indexOfKey finds a key or encodes where it belongs,
 * and get and put build on it. put grows both arrays to capacities from idealIntArraySize. A slot
 * holding the shared DELETED entry counts as absent for get, and put can refill it in place. Only
 * the first size slots are in use; the arrays may be longer.
 */
package unnamed;

public final class SparseArrayLite implements Cloneable {
    /**
     * Compared by reference, so only this exact instance marks an emptied slot.
     */
    public static final FieldEntry DELETED = new FieldEntry();
    public int[] keys;
    public int size;
    public FieldEntry[] values;

    public SparseArrayLite() {
        this(10);
    }

    public SparseArrayLite(int i) {
        i = idealIntArraySize(i);
        this.keys = new int[i];
        this.values = new FieldEntry[i];
        this.size = 0;
    }

    /**
     * Rounds a count of ints up so that, at four bytes each, they fill a block of a power of two
     * minus twelve bytes. For example, 10 is 40 bytes, which rounds up to 52, giving 13, the
     * default capacity. If no step fits, the count comes back unchanged.
     */
    public static int idealIntArraySize(int i) {
        i <<= 2;
        for (int i2 = 4; i2 < 32; i2++) {
            int i3 = (1 << i2) - 12;
            if (i <= i3) {
                i = i3;
                break;
            }
        }
        return i / 4;
    }

    public final FieldEntry get(int i) {
        i = indexOfKey(i);
        if (i < 0 || this.values[i] == DELETED) {
            return null;
        }
        return this.values[i];
    }

    public final FieldEntry valueAt(int i) {
        return this.values[i];
    }

    public final int indexOfKey(int i) {
        int i2 = 0;
        int i3 = this.size - 1;
        while (i2 <= i3) {
            // The unsigned shift keeps the midpoint right even if the sum overflows.
            int i4 = (i2 + i3) >>> 1;
            int i5 = this.keys[i4];
            if (i5 < i) {
                i2 = i4 + 1;
            } else if (i5 <= i) {
                return i4;
            } else {
                i3 = i4 - 1;
            }
        }
        // A miss returns the bitwise complement of the insertion point, which is always negative;
        // for keys 3 and 7, searching for 5 returns ~1, which is -2.
        return ~i2;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int i = this.size;
        // The copy's capacity is sized from size, not from the current array length, and each
        // non-null value is cloned so the two maps share no entries.
        SparseArrayLite sparseArrayLite = new SparseArrayLite(i);
        System.arraycopy(this.keys, 0, sparseArrayLite.keys, 0, i);
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] != null) {
                sparseArrayLite.values[i2] = (FieldEntry) this.values[i2].clone();
            }
        }
        sparseArrayLite.size = i;
        return sparseArrayLite;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SparseArrayLite)) {
            return false;
        }
        SparseArrayLite sparseArrayLite = (SparseArrayLite) obj;
        if (this.size != sparseArrayLite.size) {
            return false;
        }
        int[] iArr = this.keys;
        int[] iArr2 = sparseArrayLite.keys;
        int i = this.size;
        int i2 = 0;
        z2 = true;
        for (int i3 = 0; i3 < i; i3++) {
            if (iArr[i3] != iArr2[i3]) {
                z2 = false;
                break;
            }
        }
        if (z2) {
            FieldEntry[] entries = this.values;
            FieldEntry[] entries2 = sparseArrayLite.values;
            i = this.size;
            z = true;
            while (i2 < i) {
                if (!entries[i2].equals(entries2[i2])) {
                    z = false;
                    break;
                }
                i2++;
            }
            return z;
        }
        return false;
    }

    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        int i = 17;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (((i * 31) + this.keys[i2]) * 31) + this.values[i2].hashCode();
        }
        return i;
    }

    public final void put(int i, FieldEntry value) {
        int indexOfKey = indexOfKey(i);
        if (indexOfKey >= 0) {
            this.values[indexOfKey] = value;
            return;
        }
        indexOfKey = ~indexOfKey;
        // Only a DELETED slot exactly at the insertion point, inside the used range, is refilled
        // without shifting, since the new key still falls between its neighbours there.
        if (indexOfKey >= this.size || this.values[indexOfKey] != DELETED) {
            int i2;
            // When full, the arrays grow to idealIntArraySize(size + 1); from 13 slots that is 56
            // bytes, rounded up to 116, so 29 slots.
            if (this.size >= this.keys.length) {
                i2 = idealIntArraySize(this.size + 1);
                int[] newKeys = new int[i2];
                FieldEntry[] newValues = new FieldEntry[i2];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            if (this.size - indexOfKey != 0) {
                System.arraycopy(this.keys, indexOfKey, this.keys, indexOfKey + 1, this.size - indexOfKey);
                System.arraycopy(this.values, indexOfKey, this.values, indexOfKey + 1, this.size - indexOfKey);
            }
            this.keys[indexOfKey] = i;
            this.values[indexOfKey] = value;
            this.size++;
            return;
        }
        this.keys[indexOfKey] = i;
        this.values[indexOfKey] = value;
    }
}
