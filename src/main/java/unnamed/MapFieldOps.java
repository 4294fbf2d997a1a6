/*
 * Handles map fields through untyped Object values, so callers never see the concrete map class.
 * Implementations create these maps, view them for reading or writing, make them immutable, merge
 * them and compute their serialized size.
 */
package unnamed;

import java.util.Map;

/**
 * What the runtime does with a message's map fields, whose values are passed as Object.
 */
public interface MapFieldOps {
    Object newEmptyMap(Object object);

    Map<?, ?> asMap(Object object);

    MapEntryMetadata<?, ?> getMapEntryMetadata(Object object);

    Object toImmutable(Object object);

    Map<?, ?> asMapForWrite(Object object);

    boolean isImmutable(Object object);

    Object mergeFrom(Object destObject, Object srcObject);

    int computeEntrySize(int fieldNumber, Object map, Object defaultEntry);
}
