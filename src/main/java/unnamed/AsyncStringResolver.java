/*
 * Resolves a string asynchronously, either locally or remotely, each as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncStringResolver {
    ListenableFuture<String> resolveLocal(String input);

    ListenableFuture<String> resolveRemote(String input);
}
