/*
 * A single no-argument action whose effect is left entirely to the implementer.
 */
package unnamed;

/**
 * The work that ActionAdapter forwards to.
 */
public interface Delegate {
    void execute();
}
