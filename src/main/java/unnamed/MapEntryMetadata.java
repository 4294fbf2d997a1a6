package unnamed;

/**
 * Describes the key and value types of a map field's entries.
 */
public class MapEntryMetadata<K, V> {
}
