/*
 * Stores a message's extension values in a map from descriptor to value, with writes guarded by a
 * one-way immutable flag. setField and addRepeatedField check the flag before changing anything;
 * clone builds a fresh mutable set through setField.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The extension values of one message, keyed by descriptor; repeated extensions hold a List.
 * Once makeImmutable is called, writes throw UnsupportedOperationException and callers work on a
 * clone instead.
 */
public final class FieldSet<T> implements Cloneable, Iterable<Map.Entry<T, Object>> {

    /**
     * LinkedHashMap keeps the order in which fields were first set, so iteration follows it;
     * setting an existing key again keeps its place.
     */
    public Map<T, Object> fields = new LinkedHashMap<>();
    public boolean isImmutable;

    public static <T> FieldSet<T> newFieldSet() {
        return new FieldSet<>();
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    public void makeImmutable() {
        isImmutable = true;
    }

    private void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Object getField(T descriptor) {
        return fields.get(descriptor);
    }

    public void setField(T descriptor, Object value) {
        checkMutable();
        // Copying the List keeps the caller's later changes out of this set; the elements
        // themselves are shared, not copied.
        if (value instanceof List) {
            value = new ArrayList<Object>((List<?>) value);
        }
        fields.put(descriptor, value);
    }

    @SuppressWarnings("unchecked")
    public void addRepeatedField(T descriptor, Object value) {
        checkMutable();
        // A value already stored under this descriptor that is not a List makes this cast throw
        // ClassCastException.
        List<Object> list = (List<Object>) fields.get(descriptor);
        if (list == null) {
            list = new ArrayList<>();
            fields.put(descriptor, list);
        }
        list.add(value);
    }

    /** A mutable copy; repeated values get their own lists. */
    @Override
    public FieldSet<T> clone() {
        // Going through setField gives each repeated value a new list, and it passes checkMutable
        // because the new set is mutable even when this one is not.
        FieldSet<T> copy = new FieldSet<>();
        for (Map.Entry<T, Object> entry : fields.entrySet()) {
            copy.setField(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    @Override
    public Iterator<Map.Entry<T, Object>> iterator() {
        return fields.entrySet().iterator();
    }
}
