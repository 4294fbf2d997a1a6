// Stand-in for the ads SDK's holder of a disposable, guarded by a lock.
package unnamed;

public class DisposableHolder {
    public final Object lock = new Object();
    public Disposable disposable;

    public static Object getLock(DisposableHolder holder) {
        return holder.lock;
    }

    public static Disposable getDisposable(DisposableHolder holder) {
        return holder.disposable;
    }

    /** Something that frees its resources once disposed. */
    public static class Disposable {
        public boolean disposed;

        public void dispose() {
            disposed = true;
        }
    }
}
