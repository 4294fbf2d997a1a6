// Stand-in for the ads SDK's settable future (zzaoj) in the forms its helpers return: one
// TaskCompletionSource that is also a Task, ResultFuture and AdFuture.
package unnamed;

public class AdSettableFuture<V> extends TaskCompletionSource<V> implements Task<V>, ResultFuture<V>, AdFuture<V> {
}
