/*
 * Hands a Runnable to whatever implementation executes it.
 */
package unnamed;

public interface TaskSubmitter {
    void submit(Runnable task);
}
