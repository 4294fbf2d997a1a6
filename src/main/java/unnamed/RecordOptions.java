package unnamed;

/**
 * Options of an ML record.
 */
public abstract class RecordOptions {
}
