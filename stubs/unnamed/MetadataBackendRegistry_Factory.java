// Stand-in for the transport runtime's backend registry factory.
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetadataBackendRegistry_Factory {
    public static Factory<MetadataBackendRegistry> create(Provider context, Provider creationContextFactory) {
        return () -> new MetadataBackendRegistry((Context) context.get(), (CreationContextFactory) creationContextFactory.get());
    }
}
