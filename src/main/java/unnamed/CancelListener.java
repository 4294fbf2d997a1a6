package unnamed;

/**
 * Runs when a Future2 is cancelled.
 */
public interface CancelListener {
    void run();
}
