// Stand-in for the transport runtime's backend registry (R8 name zj) and its factory: gives each
// backend its CreationContext from the CacheStore.
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class zj {
    public final Context context;
    public final CacheStore cacheStore;

    public zj(Context context, CacheStore cacheStore) {
        this.context = context;
        this.cacheStore = cacheStore;
    }

    public CreationContext contextFor(String backendName) {
        return cacheStore.create(backendName);
    }

    public static Factory<zj> a(Provider context, Provider cacheStore) {
        return () -> new zj((Context) context.get(), (CacheStore) cacheStore.get());
    }
}
