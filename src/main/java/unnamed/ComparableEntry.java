/*
 * Map entry owned by a SortedArrayMap and ordered by its key. Equality and hashing follow the
 * Map.Entry contract: key and value are each compared with a null-safe equals, and the hash is the
 * key hash XOR the value hash. setValue passes the owner to SortedArrayMap.checkMutable before it
 * swaps in the new value and returns the old one.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Comparable, Map.Entry
{
    public final Comparable key;
    public Object value;
    public final SortedArrayMap owner;
    
    public ComparableEntry(SortedArrayMap owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public ComparableEntry(SortedArrayMap owner, final Map.Entry entry) {
        // The key is cast to Comparable, so copying an entry whose key is not Comparable throws
        // ClassCastException.
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }
    
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        return (o == null) ? (obj == null) : o.equals(obj);
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Compares keys only. It throws ClassCastException if o is not a ComparableEntry, and
        // NullPointerException if this key is null.
        return ((Comparable) this.getKey()).compareTo((Comparable) ((ComparableEntry) o).getKey());
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof Map.Entry && equalsNullSafe(this.key, ((Map.Entry) o).getKey()) && equalsNullSafe(this.value, ((Map.Entry) o).getValue()));
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        if (this.key == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.key.hashCode();
        }
        int hashCode2 = 0;
        if (this.value != null) {
            hashCode2 = this.value.hashCode();
        }
        // A null key or value counts as 0, so key null with value null hashes to 0, and a key
        // hashing to 5 with a value hashing to 3 gives 6.
        return hashCode ^ hashCode2;
    }
    
    @Override
    public final Object setValue(final Object value) {
        SortedArrayMap.checkMutable(this.owner);
        final Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.key);
        final String value2 = String.valueOf(this.value);
        // For example, key 3 with a null value gives "3=null".
        return new StringBuilder(1 + String.valueOf(value).length() + String.valueOf(value2).length()).append(value).append("=").append(value2).toString();
    }
}
