/*
 * Copies a collection's elements into a new array, ArrayList or HashSet, chosen from the requested
 * type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Turns a collection into the given type: an array of its component type, a List or a Set.
 */
public final class CollectionConverter {

    public static Object convert(Collection collection, Class<?> type) {
        if (type.isArray()) {
            // The array's length is the collection's size and elements keep iteration order;
            // Array.set unwraps values for a primitive component type and throws if an element
            // does not fit.
            Object array = Array.newInstance(type.getComponentType(), collection.size());
            int i = 0;
            for (Object item : collection) {
                Array.set(array, i++, item);
            }
            return array;
        }
        // Checked before sets, so Collection or Object also yield an ArrayList; Set.class is not
        // assignable from ArrayList and falls to the HashSet branch.
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>(collection);
        }
        if (type.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>(collection);
        }
        // Reached for any other type, such as a sorted set or a map.
        throw new IllegalArgumentException("Cannot convert a collection to " + type.getName());
    }
}
