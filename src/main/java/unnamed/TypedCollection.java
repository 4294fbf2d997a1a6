package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Gathers items and converts them to the assigned type.
 */
public final class TypedCollection
{
    public final Class<?> type;
    /**
     * Items are kept untyped. Conversion to the assigned type happens only in collect.
     */
    public final ArrayList<Object> items = new ArrayList<Object>();

    public TypedCollection(Class<?> type)
    {
        this.type = type;
    }

    /**
     * Converts the contents of this collection into the type assigned to it.
     */
    public final Object collect()
    {
        return CollectionConverter.convert((Collection) items, type);
    }
}
