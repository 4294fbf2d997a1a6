// Stand-in for the ads SDK's future type as the app info provider returns it: a Guava
// ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
}
