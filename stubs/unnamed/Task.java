// Stand-in for the ads SDK's future type (zzanz): a Guava ListenableFuture (unnamed.EngineTask is
// the JS engine's unit of work).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Task<V> extends ListenableFuture<V> {
}
