// Stand-in for the transport runtime's backend registry: gives each backend its
// CreationContext from the CacheStore.
package unnamed;

import android.content.Context;

public final class MetadataBackendRegistry {
    public final Context context;
    public final CacheStore cacheStore;

    public MetadataBackendRegistry(Context context, CacheStore cacheStore) {
        this.context = context;
        this.cacheStore = cacheStore;
    }

    public CreationContext contextFor(String backendName) {
        return cacheStore.create(backendName);
    }
}
