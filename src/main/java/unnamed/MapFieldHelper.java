/*
 * Implements MapFieldOps for maps held as MapField objects, casting each untyped argument to
 * MapField. newEmptyMap returns a mutable copy of the empty instance. toImmutable freezes the
 * field in place and returns the same object. Entry metadata and entry sizing are not supported
 * and throw NoSuchMethodError.
 */
package unnamed;

import java.util.Map;

public final class MapFieldHelper implements MapFieldOps {
  @Override
  public final Object newEmptyMap(Object object) {
    return MapField.<Object, Object>emptyInstance().mutableCopy();
  }

  @Override
  public final Map<?, ?> asMap(Object object) {
    return (MapField<?, ?>) object;
  }

  @Override
  public final MapEntryMetadata<?, ?> getMapEntryMetadata(Object object) {
    throw new NoSuchMethodError();
  }

  @Override
  public final Object toImmutable(Object object) {
    MapField<?, ?> mapField = (MapField<?, ?>) object;
    mapField.makeImmutable();
    return mapField;
  }

  @Override
  public final Map<?, ?> asMapForWrite(Object object) {
    return (MapField<?, ?>) object;
  }

  @Override
  public final boolean isImmutable(Object object) {
    return !((MapField<?, ?>) object).isMutable();
  }

  @Override
  public final Object mergeFrom(Object destObject, Object srcObject) {
    MapField destMapField = (MapField) destObject;
    MapField srcMapField = (MapField) srcObject;
    // An empty source returns the destination unchanged, even when it is immutable.
    if (!srcMapField.isEmpty()) {
      // A frozen destination is swapped for a mutable copy, so the result may be a different
      // object from destObject; callers must use the return value.
      if (!destMapField.isMutable()) {
        destMapField = destMapField.mutableCopy();
      }
      destMapField.mergeFrom(srcMapField);
    }
    return destMapField;
  }

  @Override
  public final int computeEntrySize(int fieldNumber, Object map, Object defaultEntry) {
    MapField<?, ?> mapField = (MapField<?, ?>) map;
    // An empty map adds zero bytes and never touches defaultEntry.
    if (mapField.isEmpty()) {
      return 0;
    }
    // Only the first entry is ever reached; sizing entries is not supported here.
    for (Map.Entry<?, ?> entry : mapField.entrySet()) {
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
    return 0;
  }
}
