// Stand-in for the ads SDK's settable future (zzaoj): a TaskCompletionSource.
package unnamed;

public class AdSettableFuture<V> extends TaskCompletionSource<V> {
}
