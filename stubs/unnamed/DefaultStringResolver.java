// Stand-in for the ads SDK's default string resolver: resolves each string to itself, locally or
// remotely.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class DefaultStringResolver implements AsyncStringResolver {
    @Override
    public ListenableFuture<String> resolveLocal(String input) {
        return Futures.immediateFuture(input);
    }

    @Override
    public ListenableFuture<String> resolveRemote(String input) {
        return Futures.immediateFuture(input);
    }
}
