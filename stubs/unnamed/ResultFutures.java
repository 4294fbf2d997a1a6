// Stand-in for the ads SDK's future helpers as the app info provider calls them: an already
// completed future.
package unnamed;

public class ResultFutures {
    public static <V> ResultFuture<V> immediate(V value) {
        AdSettableFuture<V> future = new AdSettableFuture<>();
        future.setResult(value);
        return future;
    }
}
