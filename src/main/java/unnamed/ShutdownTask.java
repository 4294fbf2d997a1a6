/*
 * Runnable that shuts down and then closes the ShutdownHandler's target, and does nothing when
 * getTarget returns null.
 */
package unnamed;

public final class ShutdownTask implements Runnable {
    public final ShutdownHandler owner;

    public ShutdownTask(ShutdownHandler shutdownHandler) {
        this.owner = shutdownHandler;
    }

    @Override
    public final void run() {
        if (ShutdownHandler.getTarget(owner) != null) {
            ShutdownHandler.getTarget(owner).shutdown();
            ShutdownHandler.getTarget(owner).close();
        }
    }
}
