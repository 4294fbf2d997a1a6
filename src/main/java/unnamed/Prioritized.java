package unnamed;

/**
 * Implemented by objects that can be ordered by an int priority.
 */
public interface Prioritized {

    /**
     * Provides priority value
     */
    int getPriority();
}
