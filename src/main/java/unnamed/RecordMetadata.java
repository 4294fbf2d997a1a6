package unnamed;

/**
 * Metadata of an ML record.
 */
public class RecordMetadata {
}
