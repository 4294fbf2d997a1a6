/*
 * Holds the action run when a SettableValue is cancelled.
 */
package unnamed;

/**
 * Runs when a SettableValue is cancelled.
 */
public interface CancelListener {
    void run();
}
