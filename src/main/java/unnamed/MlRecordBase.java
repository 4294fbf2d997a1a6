package unnamed;

/**
 * Base type of the ML records.
 */
public interface MlRecordBase {
}
