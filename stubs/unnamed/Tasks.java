// Stand-in for the ads SDK's future helpers (zzano): an already completed future.
package unnamed;

public class Tasks {
    public static <V> Task<V> immediateFuture(V value) {
        AdSettableFuture<V> future = new AdSettableFuture<>();
        future.setResult(value);
        return future;
    }
}
