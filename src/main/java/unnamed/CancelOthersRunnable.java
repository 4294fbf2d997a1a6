/*
 * When run, cancels the FutureEntry of every future in the owner's FutureRegistry except the given
 * key. The check is by reference, so only that exact future instance keeps its entry.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

public final class CancelOthersRunnable implements Runnable {
    public final FutureRegistry owner;
    public final ListenableFuture key;

    public CancelOthersRunnable(FutureRegistry instance, ListenableFuture key) {
        this.owner = instance;
        this.key = key;
    }

    @Override
    public final void run() {
        for (ListenableFuture listenableFuture : (Set<ListenableFuture>) FutureRegistry.getEntries(this.owner).keySet()) {
            if (listenableFuture != this.key) {
                ((FutureEntry) FutureRegistry.getEntries(this.owner).get(listenableFuture)).cancel();
            }
        }
    }
}
