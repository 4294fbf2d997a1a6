/*
 * execute just calls run on the caller's thread; a null task throws NullPointerException.
 */
package unnamed;

/**
 * Work kept for later; CallbackRunnable runs it through execute.
 */
public abstract class DeferredTask {

    public abstract void run();

    public static void execute(DeferredTask task) {
        task.run();
    }
}
