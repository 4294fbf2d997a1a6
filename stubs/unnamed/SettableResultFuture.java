// Stand-in for the ads SDK's settable future as the app info provider completes it.
package unnamed;

public class SettableResultFuture<V> extends AdSettableFuture<V> {
}
