// Stand-in for the ads SDK's future type as the web view creator returns it: a Guava
// ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdFuture<V> extends ListenableFuture<V> {
}
