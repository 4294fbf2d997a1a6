/*
 * Abstract RecordOptions subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRemoteBridge extends RecordOptions {
}
