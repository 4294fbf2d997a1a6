/*
 * Disposes the holder's current disposable, if there is one, while holding the holder's lock, so
 * code locking the same object cannot change it between the null check and the dispose call.
 */
package unnamed;

public final class SafeDisposeRunnable implements Runnable {
    public final DisposableHolder owner;

    public SafeDisposeRunnable(DisposableHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        synchronized (DisposableHolder.getLock(this.owner)) {
            if (DisposableHolder.getDisposable(this.owner) != null) {
                DisposableHolder.getDisposable(this.owner).dispose();
            }
        }
    }
}
