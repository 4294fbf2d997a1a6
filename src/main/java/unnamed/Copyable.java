/*
 * A record type that can produce a copy of itself through copy, and that also declares Cloneable.
 */
package unnamed;

public interface Copyable extends MlRecordInterface, Cloneable {
    Copyable copy();
}
