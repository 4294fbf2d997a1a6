// Stand-in for the transport runtime's event store settings (R8 name tl): how much the store
// keeps; a() provides the defaults.
package unnamed;

import dagger.internal.Factory;

public final class tl {
    public final long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public final int loadBatchSize = 200;
    public final long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;

    public static Factory<tl> a() {
        return tl::new;
    }
}
